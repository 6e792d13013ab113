// Stand-in for the game's DyedItemColor.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public record DyedItemColor(int rgb) {
    public static int getOrDefault(ItemStack stack, int fallback) {
        DyedItemColor color = stack.get(DataComponents.DYED_COLOR);
        return color == null ? fallback : 0xFF000000 | color.rgb();
    }
}
