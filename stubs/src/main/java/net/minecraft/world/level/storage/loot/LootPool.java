// Stand-in for the game's LootPool: its builder records what it is given.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public interface LootPool {
    static Builder lootPool() { return new Builder(); }

    final class Builder {
        /**
         * Stays null until setRolls, while the game's builder defaults to one roll.
         */
        public ConstantValue rolls;
        public final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
        public final List<LootItem> entries = new ArrayList<>();

        public Builder setRolls(ConstantValue rolls) { this.rolls = rolls; return this; }
        public Builder when(LootItemRandomChanceCondition condition) { conditions.add(condition); return this; }
        public Builder add(LootItem entry) { entries.add(entry); return this; }
    }
}
