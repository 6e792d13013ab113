// Stand-in for the game's LootItemRandomChanceCondition.
package net.minecraft.world.level.storage.loot.predicates;

public record LootItemRandomChanceCondition(float probability) {
    public static LootItemRandomChanceCondition randomChance(float probability) { return new LootItemRandomChanceCondition(probability); }
}
