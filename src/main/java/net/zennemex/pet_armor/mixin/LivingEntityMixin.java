/*
 * Extends living entity behavior for supported pets in two ways. Soul Speed on their armor cancels
 * the slowdown on soul speed blocks. Cats and parrots send absorbable damage into their body armor
 * instead of their health. The damage hook checks only for cats and parrots; wolves are handled
 * through their own armor code, which WolfMixin adjusts.
 */
package net.zennemex.pet_armor.mixin;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Crackiness;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.zennemex.pet_armor.PetArmorHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Inject(method = "getBlockSpeedFactor", at = @At("HEAD"), cancellable = true)
    private void petArmor$applySoulSpeed(CallbackInfoReturnable<Float> cir) {
        LivingEntity livingEntity = (LivingEntity) (Object) this;
        if (PetArmorHelper.isSupportedPet(livingEntity)
                && PetArmorHelper.hasEnchantment(livingEntity, Enchantments.SOUL_SPEED)
                && livingEntity.level().getBlockState(livingEntity.getBlockPosBelowThatAffectsMyMovement()).is(BlockTags.SOUL_SPEED_BLOCKS)) {
            // Returning 1.0 replaces the block's speed factor, so soul speed blocks stop slowing
            // the pet. If any condition fails, the original factor is computed instead.
            cir.setReturnValue(1.0F);
        }
    }

    @Inject(method = "actuallyHurt", at = @At("HEAD"), cancellable = true)
    private void petArmor$absorbPetDamage(ServerLevel level, DamageSource source, float damage, CallbackInfo ci) {
        LivingEntity livingEntity = (LivingEntity) (Object) this;
        // Other entities, wolves included, skip this hook and take damage through the original
        // actuallyHurt.
        if (!(livingEntity instanceof Cat) && !(livingEntity instanceof Parrot)) {
            return;
        }
        if (!PetArmorHelper.canAbsorb(livingEntity, source)) {
            return;
        }

        ItemStack armor = livingEntity.getItemBySlot(EquipmentSlot.BODY);
        // Damage and max damage are read before hurtAndBreak, because that call can break the
        // armor and empty the stack. The crack level is then compared against the slot's stack
        // afterwards.
        int damageBefore = armor.getDamageValue();
        int maxDamage = armor.getMaxDamage();
        armor.hurtAndBreak(PetArmorHelper.getDurabilityDamage(level, livingEntity, source, damage), livingEntity, EquipmentSlot.BODY);
        // Crackiness.WOLF_ARMOR turns wear into a crack level. Only a change of level plays the
        // crack sound and sends 12 armadillo scute particles at half the entity's height.
        if (Crackiness.WOLF_ARMOR.byDamage(damageBefore, maxDamage) != Crackiness.WOLF_ARMOR.byDamage(livingEntity.getItemBySlot(EquipmentSlot.BODY))) {
            livingEntity.playSound(SoundEvents.WOLF_ARMOR_CRACK);
            level.sendParticles(
                    new ItemParticleOption(ParticleTypes.ITEM, Items.ARMADILLO_SCUTE),
                    livingEntity.getX(),
                    livingEntity.getY() + livingEntity.getBbHeight() * 0.5,
                    livingEntity.getZ(),
                    12,
                    0.15,
                    0.10,
                    0.15,
                    0.08
            );
        }
        // Cancelling skips the rest of actuallyHurt, so an absorbed hit costs only armor
        // durability and does not lower the pet's health here.
        ci.cancel();
    }
}
