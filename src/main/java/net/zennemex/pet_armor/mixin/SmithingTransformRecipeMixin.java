/*
 * Adjusts the result of smithing transform recipes that turn vanilla wolf armor or pet armor into
 * pet armor, so the upgraded stack keeps the input's proportion of wear. It runs after the recipe
 * has assembled its output and changes only that output's damage value.
 */
package net.zennemex.pet_armor.mixin;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.zennemex.pet_armor.item.ModItemTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SmithingTransformRecipe.class)
public abstract class SmithingTransformRecipeMixin {
    @Inject(method = "assemble(Lnet/minecraft/world/item/crafting/SmithingRecipeInput;)Lnet/minecraft/world/item/ItemStack;", at = @At("RETURN"))
    private void petArmor$preserveWearPercentage(SmithingRecipeInput input, CallbackInfoReturnable<ItemStack> cir) {
        ItemStack inputArmor = input.base();
        ItemStack outputArmor = cir.getReturnValue();
        boolean validInput = inputArmor.is(Items.WOLF_ARMOR) || inputArmor.is(ModItemTags.PET_ARMOR);
        // Other recipes, and outputs outside the pet armor tag, are left exactly as assembled.
        if (!validInput || !outputArmor.is(ModItemTags.PET_ARMOR)) {
            return;
        }
        // Both stacks must be damageable; otherwise there is no wear to carry over.
        if (!inputArmor.isDamageableItem() || !outputArmor.isDamageableItem()) {
            return;
        }

        // Carry the relative wear over to the upgraded armor without breaking it
        float wear = (float) inputArmor.getDamageValue() / inputArmor.getMaxDamage();
        // Example: damage 30 of 80 is a wear of 0.375, and an output max of 148 gives round(55.5)
        // = 56. The upper bound of max minus one means even fully worn input yields armor with one
        // point left.
        int outputDamage = Mth.clamp(Math.round(wear * outputArmor.getMaxDamage()), 0, outputArmor.getMaxDamage() - 1);
        outputArmor.setDamageValue(outputDamage);
    }
}
