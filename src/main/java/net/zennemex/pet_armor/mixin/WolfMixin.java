/*
 * Brings pet armor into the wolf's own armor handling. For pet armor, canArmorAbsorb is answered
 * by PetArmorHelper.canAbsorb. In actuallyHurt, a head injection stores the durability cost in a
 * per-wolf field, and an argument modifier later in the same call passes it to hurtAndBreak. The
 * field is written at head before it is read at the invoke, so each hit uses its own value.
 */
package net.zennemex.pet_armor.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.item.ItemStack;
import net.zennemex.pet_armor.PetArmorHelper;
import net.zennemex.pet_armor.item.ModItemTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Wolf.class)
public abstract class WolfMixin {
    // Durability damage computed at the start of actuallyHurt, applied to the armor's hurtAndBreak call
    @Unique
    private int petArmor$durabilityDamage;

    @Inject(method = "canArmorAbsorb", at = @At("HEAD"), cancellable = true)
    private void petArmor$allowCustomWolfArmor(DamageSource source, CallbackInfoReturnable<Boolean> cir) {
        Wolf wolf = (Wolf) (Object) this;
        // Vanilla wolf armor and an empty slot fall through to the original canArmorAbsorb.
        if (wolf.getBodyArmorItem().is(ModItemTags.PET_ARMOR)) {
            cir.setReturnValue(PetArmorHelper.canAbsorb(wolf, source));
        }
    }

    @Inject(method = "actuallyHurt", at = @At("HEAD"))
    private void petArmor$calculateDurabilityDamage(ServerLevel level, DamageSource source, float damage, CallbackInfo ci) {
        Wolf wolf = (Wolf) (Object) this;
        ItemStack armor = wolf.getBodyArmorItem();
        // The field starts as the damage rounded up, so 4.2 becomes 5. It is replaced by the
        // helper's value only when the armor is in the pet armor tag.
        this.petArmor$durabilityDamage = Mth.ceil(damage);

        if (!armor.is(ModItemTags.PET_ARMOR)) {
            return;
        }

        this.petArmor$durabilityDamage = PetArmorHelper.getDurabilityDamage(level, wolf, source, damage);
    }

    @ModifyArg(
            method = "actuallyHurt",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/item/ItemStack;hurtAndBreak(ILnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/entity/EquipmentSlot;)V"
            ),
            index = 0
    )
    private int petArmor$applyDurabilityDamageReduction(int originalDamage) {
        Wolf wolf = (Wolf) (Object) this;
        // The tag is checked again at the call site. For any other armor, vanilla's own durability
        // amount passes through unchanged.
        return wolf.getBodyArmorItem().is(ModItemTags.PET_ARMOR) ? this.petArmor$durabilityDamage : originalDamage;
    }
}
