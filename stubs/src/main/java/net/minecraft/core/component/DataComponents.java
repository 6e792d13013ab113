// Stand-in for the game's DataComponents.
package net.minecraft.core.component;

import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.equipment.Equippable;

public interface DataComponents {
    DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    DataComponentType<Integer> ENCHANTABLE = new DataComponentType<>();
    DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
    DataComponentType<TagKey<DamageType>> DAMAGE_RESISTANT = new DataComponentType<>();
    DataComponentType<DyedItemColor> DYED_COLOR = new DataComponentType<>();
}
