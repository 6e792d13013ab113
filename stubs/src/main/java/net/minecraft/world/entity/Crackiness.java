// Stand-in for the game's Crackiness.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public record Crackiness(float fractionLow, float fractionMedium, float fractionHigh) {
    public static final Crackiness WOLF_ARMOR = new Crackiness(0.95F, 0.69F, 0.32F);

    public Level byDamage(ItemStack stack) { return stack.isDamageableItem() ? byDamage(stack.getDamageValue(), stack.getMaxDamage()) : Level.NONE; }

    public Level byDamage(int damage, int maxDamage) {
        float left = (float) (maxDamage - damage) / maxDamage;
        return left < fractionHigh ? Level.HIGH : left < fractionMedium ? Level.MEDIUM : left < fractionLow ? Level.LOW : Level.NONE;
    }

    public enum Level { NONE, LOW, MEDIUM, HIGH }
}
