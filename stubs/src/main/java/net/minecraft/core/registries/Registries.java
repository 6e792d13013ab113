// Stand-in for the game's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public interface Registries {
    ResourceKey<Registry<Item>> ITEM = key("item");
    ResourceKey<Registry<Block>> BLOCK = key("block");
    ResourceKey<Registry<DamageType>> DAMAGE_TYPE = key("damage_type");
    ResourceKey<Registry<Enchantment>> ENCHANTMENT = key("enchantment");
    ResourceKey<Registry<LootTable>> LOOT_TABLE = key("loot_table");
    ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");

    private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(name)); }
}
