/*
 * Reads a single flag from pet-armor.properties in the Fabric config directory: whether equipped
 * pet armor loses durability. If the file is missing, it writes one holding the current value.
 * load() must run before armorLosesDurability() can reflect the file. Until then, and whenever
 * reading fails or the value is invalid, the current value (initially true) stays.
 */
package net.zennemex.pet_armor;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class PetArmorConfig {
    /**
     * Existing files are looked up by this exact key, so renaming it makes them fall back to the
     * default.
     */
    private static final String DURABILITY_KEY = "armorLooseDurability";

    private static boolean armorLosesDurability = true;

    private PetArmorConfig() {}

    public static void load() {
        Path configPath = FabricLoader.getInstance().getConfigDir().resolve("pet-armor.properties");
        Properties properties = new Properties();

        if (Files.exists(configPath)) {
            try (Reader reader = Files.newBufferedReader(configPath, StandardCharsets.UTF_8)) {
                properties.load(reader);
            } catch (IOException exception) {
                PetArmor.LOGGER.error("Could not read {}", configPath, exception);
                return;
            }

            String value = properties.getProperty(DURABILITY_KEY);

            // Only true or false, in any letter case, is accepted. Any other text logs a warning
            // and keeps the current value, and a missing key changes nothing without a warning.
            if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
                armorLosesDurability = Boolean.parseBoolean(value);
            } else if (value != null) {
                PetArmor.LOGGER.warn("Invalid {} value '{}'; using true", DURABILITY_KEY, value);
            }

            // An existing file is never rewritten, even when its key is missing or invalid.
            return;
        }

        properties.setProperty(DURABILITY_KEY, Boolean.toString(armorLosesDurability));

        try {
            Files.createDirectories(configPath.getParent());

            // CREATE_NEW throws if the file appeared after the exists check. That lands in the
            // catch and is logged instead of overwriting the file.
            try (Writer writer = Files.newBufferedWriter(
                    configPath,
                    StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE_NEW
            )) {
                properties.store(writer, "Set to false to prevent equipped Pet Armor from losing durability.");
            }
        } catch (IOException exception) {
            PetArmor.LOGGER.error("Could not create {}", configPath, exception);
        }
    }

    public static boolean armorLosesDurability() {
        return armorLosesDurability;
    }
}
