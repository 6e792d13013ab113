/*
 * Adds pet armor to two built-in chest loot tables through Fabric's loot modification event:
 * diamond armor to end city treasure and netherite armor to bastion treasure. Each addition is a
 * separate pool added to the table, so the table's normal loot still rolls.
 */
package net.zennemex.pet_armor;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.zennemex.pet_armor.item.ModItems;

public final class PetArmorLoot {
    private static final float END_CITY_CHANCE = 0.10F;
    private static final float BASTION_TREASURE_CHANCE = 0.15F;

    private PetArmorLoot() {}

    public static void initialize() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Only the built-in version of a table gets the extra pool. A table supplied from
            // another source is left as it is.
            if (!source.isBuiltin()) {
                return;
            }

            if (BuiltInLootTables.END_CITY_TREASURE.equals(key)) {
                tableBuilder.withPool(
                        armorPool(ModItems.DIAMOND_WOLF_ARMOR, END_CITY_CHANCE, registries)
                );
            } else if (BuiltInLootTables.BASTION_TREASURE.equals(key)) {
                tableBuilder.withPool(
                        armorPool(ModItems.NETHERITE_WOLF_ARMOR, BASTION_TREASURE_CHANCE, registries)
                );
            }
        });
    }

    private static LootPool.Builder armorPool(
            Item armor,
            float chance,
            HolderLookup.Provider registries
    ) {
        // A single roll is gated by the pool's chance. End city chests get the armor 10% of the
        // time and bastion chests 15%. Half of those drops get one random applicable enchantment,
        // so 5% and 7.5% of chests hold enchanted armor.
        return LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F))
                .when(LootItemRandomChanceCondition.randomChance(chance))
                .add(LootItem.lootTableItem(armor)
                        .apply(EnchantRandomlyFunction.randomApplicableEnchantment(registries)
                                .when(LootItemRandomChanceCondition.randomChance(0.5F))));
    }
}
