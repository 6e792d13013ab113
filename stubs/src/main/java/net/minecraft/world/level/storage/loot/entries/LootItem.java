// Stand-in for the game's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;

public record LootItem(Item item, List<EnchantRandomlyFunction> functions) {
    public static LootItem lootTableItem(Item item) { return new LootItem(item, new ArrayList<>()); }
    public LootItem apply(EnchantRandomlyFunction function) { functions.add(function); return this; }
}
