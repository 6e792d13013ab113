// Stand-in for the game's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface Items {
    Item AIR = register("air", new Item.Properties());
    /**
     * Wolf armor gets no repair tag here, so nothing repairs it, unlike the game.
     */
    Item WOLF_ARMOR = register("wolf_armor", new Item.Properties().durability(64));
    Item ARMADILLO_SCUTE = register("armadillo_scute", new Item.Properties());
    Item IRON_INGOT = register("iron_ingot", new Item.Properties());

    private static Item register(String name, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
    }
}
