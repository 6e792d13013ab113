// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public interface SoundEvents {
    SoundEvent GENERIC_HURT = SoundEvent.of("entity.generic.hurt");
    SoundEvent CAT_HURT = SoundEvent.of("entity.cat.hurt");
    SoundEvent PARROT_HURT = SoundEvent.of("entity.parrot.hurt");
    SoundEvent WOLF_ARMOR_REPAIR = SoundEvent.of("item.wolf_armor.repair");
    SoundEvent WOLF_ARMOR_DAMAGE = SoundEvent.of("item.wolf_armor.damage");
    SoundEvent WOLF_ARMOR_CRACK = SoundEvent.of("item.wolf_armor.crack");
    SoundEvent ARMOR_UNEQUIP_WOLF = SoundEvent.of("item.armor.unequip_wolf");
    Holder<SoundEvent> ARMOR_EQUIP_WOLF = BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvent.of("item.armor.equip_wolf"));
}
