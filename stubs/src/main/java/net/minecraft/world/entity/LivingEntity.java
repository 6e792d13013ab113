// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = getMaxHealth();
    private boolean baby;

    protected LivingEntity(EntityType<?> type, ServerLevel level) { super(type, level); }
    /**
     * Fixed at 10 here, while the game reads the max health attribute.
     */
    public float getMaxHealth() { return 10.0F; }
    public float getHealth() { return health; }
    public boolean isBaby() { return baby; }
    public void setBaby(boolean baby) { this.baby = baby; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getBodyArmorItem() { return getItemBySlot(EquipmentSlot.BODY); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(EquipmentSlot.values()[hand.ordinal()]); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(EquipmentSlot.values()[hand.ordinal()], stack); }
    public boolean hasInfiniteMaterials() { return false; }

    /**
     * Damage lands at once, with no invulnerability time and no armor or protection reduction in
     * actuallyHurt, unlike the game's LivingEntity.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (health <= 0.0F) return false;
        actuallyHurt(level, source, amount);
        playSound(getHurtSound(source));
        return true;
    }

    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { health = Math.max(health - amount, 0.0F); }
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }
    public float getBlockSpeedFactor() { return level().getBlockState(getBlockPosBelowThatAffectsMyMovement()).getSpeedFactor(); }
}
