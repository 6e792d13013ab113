// Stand-in for the game's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface Enchantments {
    ResourceKey<Enchantment> PROTECTION = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("protection"));
    ResourceKey<Enchantment> SOUL_SPEED = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("soul_speed"));
    ResourceKey<Enchantment> MENDING = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("mending"));
}
