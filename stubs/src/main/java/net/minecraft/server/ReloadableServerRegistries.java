// Stand-in for the game's loot table loading.
package net.minecraft.server;

import java.util.ArrayList;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public interface ReloadableServerRegistries {
    /**
     * Starts from an empty table, so only the modify event fills it, unlike the game, which loads
     * it from data.
     */
    static LootTable.Builder loadLootTable(ResourceKey<LootTable> key, LootTableSource source, HolderLookup.Provider registries) {
        LootTable.Builder table = new LootTable.Builder(new ArrayList<>());
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, source, registries);
        return table;
    }
}
