// Stand-in for the game's Enchantment: damage protection only.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import org.apache.commons.lang3.mutable.MutableFloat;

public record Enchantment(float protectionPerLevel) {
    public void modifyDamageProtection(ServerLevel level, int enchantmentLevel, ItemStack item, Entity entity, DamageSource source, MutableFloat protection) {
        // Adds protection for any source, while the game checks effect conditions.
        protection.add(protectionPerLevel * enchantmentLevel);
    }
}
