// Stand-in for the game's EnchantRandomlyFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public record EnchantRandomlyFunction(List<LootItemRandomChanceCondition> conditions) {
    /**
     * Ignores the registries the game uses for lookup.
     */
    public static EnchantRandomlyFunction randomApplicableEnchantment(HolderLookup.Provider registries) { return new EnchantRandomlyFunction(new ArrayList<>()); }
    public EnchantRandomlyFunction when(LootItemRandomChanceCondition condition) { conditions.add(condition); return this; }
}
