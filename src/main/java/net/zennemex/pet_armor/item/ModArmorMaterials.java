/*
 * Defines seven armor materials for pet body armor, from leather to netherite, each built by one
 * private factory. Every material gives defense for the body slot only, uses the wolf armor equip
 * sound, and points at an equipment asset in the mod's namespace, named by its first argument.
 * ModItems hands these constants to its register method, which reads each material's enchantment
 * value, equip sound and asset id to build the item.
 */
package net.zennemex.pet_armor.item;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.zennemex.pet_armor.PetArmor;

public final class ModArmorMaterials {
    /**
     * Arguments in order are asset name, durability, body defense, enchantability, toughness,
     * knockback resistance and repair tag. Only DIAMOND and NETHERITE give toughness, and only
     * NETHERITE gives knockback resistance (0.1).
     */
    public static final ArmorMaterial LEATHER = create("leather_wolf_armor", 5, 7, 15, 0.0F, 0.0F, ItemTags.REPAIRS_LEATHER_ARMOR);
    public static final ArmorMaterial COPPER = create("copper_wolf_armor", 11, 9, 8, 0.0F, 0.0F, ItemTags.REPAIRS_COPPER_ARMOR);
    public static final ArmorMaterial IRON = create("iron_wolf_armor", 15, 11, 9, 0.0F, 0.0F, ItemTags.REPAIRS_IRON_ARMOR);
    public static final ArmorMaterial CHAINMAIL = create("chainmail_wolf_armor", 15, 12, 12, 0.0F, 0.0F, ItemTags.REPAIRS_CHAIN_ARMOR);
    public static final ArmorMaterial GOLD = create("golden_wolf_armor", 7, 15, 25, 0.0F, 0.0F, ItemTags.REPAIRS_GOLD_ARMOR);
    public static final ArmorMaterial DIAMOND = create("diamond_wolf_armor", 33, 20, 10, 2.0F, 0.0F, ItemTags.REPAIRS_DIAMOND_ARMOR);
    public static final ArmorMaterial NETHERITE = create("netherite_wolf_armor", 37, 20, 15, 3.0F, 0.1F, ItemTags.REPAIRS_NETHERITE_ARMOR);

    private ModArmorMaterials() {
    }

    private static ArmorMaterial create(
            String assetName,
            int durability,
            int bodyDefense,
            int enchantmentValue,
            float toughness,
            float knockbackResistance,
            TagKey<Item> repairIngredient
    ) {
        // The key is placed under EquipmentAssets.ROOT_ID, so an equipment asset with the id built
        // by PetArmor.id must exist for the armor to render when worn.
        ResourceKey<EquipmentAsset> asset = ResourceKey.create(EquipmentAssets.ROOT_ID, PetArmor.id(assetName));
        // Map.of with a single BODY entry means no other armor slot receives a defense value from
        // these materials.
        return new ArmorMaterial(
                durability,
                Map.of(ArmorType.BODY, bodyDefense),
                enchantmentValue,
                SoundEvents.ARMOR_EQUIP_WOLF,
                toughness,
                knockbackResistance,
                repairIngredient,
                asset
        );
    }
}
