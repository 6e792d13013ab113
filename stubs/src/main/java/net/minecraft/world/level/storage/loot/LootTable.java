// Stand-in for the game's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public interface LootTable {
    record Builder(List<LootPool.Builder> pools) {
        public Builder withPool(LootPool.Builder pool) { pools.add(pool); return this; }
    }
}
