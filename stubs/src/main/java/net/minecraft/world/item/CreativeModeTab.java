// Stand-in for the game's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTab {
    public static List<Item> buildContents(ResourceKey<CreativeModeTab> tab) {
        List<Item> items = new ArrayList<>();
        // Unlike the game's tab, holds only event-added items.
        CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(items::add);
        return items;
    }

    public interface Output {
        void accept(Item item);
    }
}
