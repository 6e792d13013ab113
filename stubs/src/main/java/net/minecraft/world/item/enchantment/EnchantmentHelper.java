// Stand-in for the game's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public interface EnchantmentHelper {
    static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getEnchantments().getOrDefault(enchantment, 0); }
    static void runIterationOnItem(ItemStack stack, BiConsumer<Holder<Enchantment>, Integer> visitor) { stack.getEnchantments().forEach(visitor); }
}
