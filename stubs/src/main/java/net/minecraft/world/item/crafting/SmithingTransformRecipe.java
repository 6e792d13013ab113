// Stand-in for the game's SmithingTransformRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public class SmithingTransformRecipe {
    private final Item result;

    public SmithingTransformRecipe(Item result) { this.result = result; }

    public ItemStack assemble(SmithingRecipeInput input) {
        ItemStack stack = new ItemStack(result);
        // Carries over only damage and enchantments, while the game copies all components.
        stack.setDamageValue(input.base().getDamageValue());
        stack.getEnchantments().putAll(input.base().getEnchantments());
        return stack;
    }
}
