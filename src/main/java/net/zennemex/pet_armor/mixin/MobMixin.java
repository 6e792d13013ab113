/*
 * Hooks two Mob methods for supported pets. After an attack that lands, PetArmorHelper gets a
 * chance to repair the attacker's armor. Shearing pet armor off a cat or parrot is limited to that
 * pet's owner.
 */
package net.zennemex.pet_armor.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.player.Player;
import net.zennemex.pet_armor.PetArmorHelper;
import net.zennemex.pet_armor.item.ModItemTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Mob.class)
public abstract class MobMixin {
    @Inject(method = "doHurtTarget", at = @At("RETURN"))
    private void petArmor$repairMendingArmorAfterAttack(ServerLevel level, Entity target, CallbackInfoReturnable<Boolean> cir) {
        // Running at RETURN makes the attack's result readable. A false result, meaning the hit
        // did not land, skips the repair.
        if (cir.getReturnValue() && (Object) this instanceof Mob mob && PetArmorHelper.isSupportedPet(mob)) {
            PetArmorHelper.repairAfterSuccessfulAttack(mob);
        }
    }

    @Inject(method = "canShearEquipment", at = @At("HEAD"), cancellable = true)
    private void petArmor$restrictPetArmorRemovalToOwner(Player player, CallbackInfoReturnable<Boolean> cir) {
        // The check is overridden only for cats and parrots wearing pet-tagged armor. Wolves and
        // all other mobs keep the original shear check.
        if ((Object) this instanceof Cat cat && cat.getBodyArmorItem().is(ModItemTags.PET_ARMOR)) {
            cir.setReturnValue(cat.isOwnedBy(player));
        } else if ((Object) this instanceof Parrot parrot && parrot.getBodyArmorItem().is(ModItemTags.PET_ARMOR)) {
            cir.setReturnValue(parrot.isOwnedBy(player));
        }
    }
}
