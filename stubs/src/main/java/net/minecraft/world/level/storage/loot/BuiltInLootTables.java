// Stand-in for the game's BuiltInLootTables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface BuiltInLootTables {
    ResourceKey<LootTable> END_CITY_TREASURE = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/end_city_treasure"));
    ResourceKey<LootTable> BASTION_TREASURE = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/bastion_treasure"));
}
