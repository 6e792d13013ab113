// Stand-in for the game's Equippable; sounds are not kept.
package net.minecraft.world.item.equipment;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;

public record Equippable(EquipmentSlot slot, ResourceKey<EquipmentAsset> assetId, HolderSet<EntityType<?>> allowedEntities, boolean canBeSheared) {
    public static Builder builder(EquipmentSlot slot) { return new Builder(new Equippable(slot, null, null, false)); }
    public boolean canBeEquippedBy(Holder<EntityType<?>> type) { return allowedEntities == null || allowedEntities.contains(type); }

    /**
     * Each setter returns a new builder and leaves this one unchanged, unlike the game's, which
     * mutates itself.
     */
    public record Builder(Equippable build) {
        public Builder setEquipSound(Holder<SoundEvent> sound) { return this; }
        public Builder setShearingSound(Holder<SoundEvent> sound) { return this; }
        public Builder setAsset(ResourceKey<EquipmentAsset> asset) { return new Builder(new Equippable(build.slot, asset, build.allowedEntities, build.canBeSheared)); }
        public Builder setAllowedEntities(HolderSet<EntityType<?>> types) { return new Builder(new Equippable(build.slot, build.assetId, types, build.canBeSheared)); }
        public Builder setCanBeSheared(boolean sheared) { return new Builder(new Equippable(build.slot, build.assetId, build.allowedEntities, sheared)); }
    }
}
