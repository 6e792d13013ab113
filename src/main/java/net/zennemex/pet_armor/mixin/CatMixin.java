/*
 * Lets a cat's owner fit pet armor on a grown tame cat, repair that armor while the cat sits, and
 * hear the wolf armor damage sound when the armor takes a hit. Both injections run at the head of
 * the cat's methods and cancel only when they set a result. Every other interaction and hurt sound
 * falls through to the normal cat code.
 */
package net.zennemex.pet_armor.mixin;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.zennemex.pet_armor.PetArmorHelper;
import net.zennemex.pet_armor.item.ModItemTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Cat.class)
public abstract class CatMixin {
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void petArmor$handleArmorInteraction(
            Player player,
            InteractionHand hand,
            CallbackInfoReturnable<InteractionResult> cir
    ) {
        Cat cat = (Cat) (Object) this;
        // Untamed cats, and players who are not the owner, return before any armor logic, so the
        // original mobInteract runs unchanged.
        if (!cat.isTame() || !cat.isOwnedBy(player)) {
            return;
        }

        ItemStack heldItem = player.getItemInHand(hand);
        ItemStack armor = cat.getBodyArmorItem();

        // Equipping needs a pet armor stack in hand, an empty body slot and an adult cat. One item
        // is copied into the slot and marked as a guaranteed drop, and one is consumed from the
        // hand.
        if (heldItem.is(ModItemTags.PET_ARMOR) && armor.isEmpty() && !cat.isBaby()) {
            cat.setItemSlot(EquipmentSlot.BODY, heldItem.copyWithCount(1));
            cat.setGuaranteedDrop(EquipmentSlot.BODY);
            heldItem.consume(1, player);
            cir.setReturnValue(InteractionResult.SUCCESS);
            return;
        }

        // Each repair item restores an eighth of the armor's durability
        if (cat.isInSittingPose() && armor.is(ModItemTags.PET_ARMOR) && armor.isDamaged() && armor.isValidRepairItem(heldItem)) {
            heldItem.shrink(1);
            cat.playSound(SoundEvents.WOLF_ARMOR_REPAIR);
            // The float product is truncated. For example, a max damage of 240 gives a unit of 30,
            // so damage 50 drops to 20, and the next item clamps it at 0 instead of going
            // negative.
            int repairUnit = (int) (armor.getMaxDamage() * 0.125F);
            armor.setDamageValue(Math.max(0, armor.getDamageValue() - repairUnit));
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }

    @Inject(method = "getHurtSound", at = @At("HEAD"), cancellable = true)
    private void petArmor$useArmorDamageSound(DamageSource source, CallbackInfoReturnable<SoundEvent> cir) {
        Cat cat = (Cat) (Object) this;
        // Uses the same canAbsorb test as the damage hook in LivingEntityMixin, so the armor sound
        // plays exactly when the armor takes the hit.
        if (PetArmorHelper.canAbsorb(cat, source)) {
            cir.setReturnValue(SoundEvents.WOLF_ARMOR_DAMAGE);
        }
    }
}
