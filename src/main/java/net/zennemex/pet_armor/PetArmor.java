/*
 * Fabric common entry point. It loads the config, registers the items and then hooks the loot
 * tables, in that order, because the loot hook refers to ModItems fields. id() puts a path under
 * the MOD_ID namespace.
 */
package net.zennemex.pet_armor;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;
import net.zennemex.pet_armor.item.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PetArmor implements ModInitializer {
    public static final String MOD_ID = "pet-armor";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        PetArmorConfig.load();
        ModItems.initialize();
        PetArmorLoot.initialize();

        LOGGER.info("Pet Armor initialized");
    }

    /**
     * The client's texture and model-layer ids are all built through this, so they share the
     * MOD_ID namespace.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
