// Stand-in for the game's Mob.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;

public abstract class Mob extends LivingEntity {
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

    protected Mob(EntityType<? extends Mob> type, ServerLevel level) { super(type, level); }
    public final InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void setGuaranteedDrop(EquipmentSlot slot) { dropChances.put(slot, 2.0F); }
    public float getEquipmentDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }
    /**
     * Deals a fixed 2 damage, while the game's Mob uses its attack damage attribute.
     */
    public boolean doHurtTarget(ServerLevel level, Entity target) { return target.hurtServer(level, level.damageSources().mobAttack(this), 2.0F); }
    public boolean canShearEquipment(Player player) { return true; }
}
