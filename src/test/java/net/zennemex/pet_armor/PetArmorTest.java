package net.zennemex.pet_armor;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.Equippable;
import net.zennemex.pet_armor.item.ModItemTags;
import org.junit.jupiter.api.*;

class PetArmorTest {
    static final String[] TIERS = {"leather", "copper", "iron", "chainmail", "golden", "diamond", "netherite"};

    @BeforeAll
    static void launch() {
        KnotClient.launch();
    }

    static Item armor(String tier) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse("pet-armor:" + tier + "_wolf_armor"));
    }

    @Test
    void loadingRegistersSevenTiersAndWritesTheConfig() {
        int[] durability = {5, 11, 15, 15, 7, 33, 37};
        int[] enchantability = {15, 8, 9, 12, 25, 10, 15};
        for (int i = 0; i < TIERS.length; i++) {
            ItemStack stack = new ItemStack(armor(TIERS[i]));
            Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
            assertTrue(stack.is(ModItemTags.PET_ARMOR));
            assertEquals(durability[i] * 16, stack.getMaxDamage());
            assertEquals(enchantability[i], stack.get(DataComponents.ENCHANTABLE));
            assertEquals("pet-armor:" + TIERS[i] + "_wolf_armor", equippable.assetId().identifier().toString());
            assertEquals(EquipmentSlot.BODY, equippable.slot());
            assertTrue(equippable.canBeSheared());
            for (EntityType<?> pet : new EntityType<?>[] {EntityTypes.WOLF, EntityTypes.CAT, EntityTypes.PARROT}) {
                assertTrue(equippable.canBeEquippedBy(pet.builtInRegistryHolder()));
            }
            assertFalse(equippable.canBeEquippedBy(EntityTypes.PLAYER.builtInRegistryHolder()));
            assertEquals(TIERS[i].equals("netherite"), stack.get(DataComponents.DAMAGE_RESISTANT) != null);
        }
        assertTrue(Files.exists(Path.of("config", "pet-armor.properties")));
    }
}
