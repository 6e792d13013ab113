// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.*;
import net.minecraft.world.item.equipment.*;

public class Item {
    final ResourceKey<Item> id;
    final Map<DataComponentType<?>, Object> components;
    final TagKey<Item> repairTag;

    public Item(Properties properties) { id = properties.id; components = properties.components; repairTag = properties.repairTag; }
    @Override public String toString() { return id.identifier().toString(); }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private TagKey<Item> repairTag;
        private ResourceKey<Item> id;

        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage); }
        public Properties enchantable(int value) { return component(DataComponents.ENCHANTABLE, value); }
        public Properties fireResistant() { return component(DataComponents.DAMAGE_RESISTANT, DamageTypeTags.IS_FIRE); }
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }

        /**
         * Sets only durability and repair tag, while the game's version also adds armor attributes
         * and an equippable component for wolves.
         */
        public Properties wolfArmor(ArmorMaterial material) {
            repairTag = material.repairIngredient();
            return durability(ArmorType.BODY.getDurability(material.durability()));
        }
    }
}
