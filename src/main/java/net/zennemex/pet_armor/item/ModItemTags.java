/*
 * Declares the item tag the mixins use to recognize pet armor stacks when equipping, repairing,
 * absorbing damage and shearing.
 */
package net.zennemex.pet_armor.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.zennemex.pet_armor.PetArmor;

public final class ModItemTags {
    public static final TagKey<Item> PET_ARMOR = TagKey.create(Registries.ITEM, PetArmor.id("wolf_armor"));

    private ModItemTags() {
    }
}
