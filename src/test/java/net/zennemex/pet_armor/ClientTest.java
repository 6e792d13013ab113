package net.zennemex.pet_armor;

import static net.zennemex.pet_armor.PetArmorTest.armor;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.animal.feline.AdultCatModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector.Submission;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.enchantment.Enchantments;
import net.zennemex.pet_armor.client.*;
import org.junit.jupiter.api.*;

class ClientTest {
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void launch() {
        KnotClient.launch();
    }

    List<Submission> render(Mob pet, ItemStack armor) {
        pet.setItemSlot(EquipmentSlot.BODY, armor);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        Minecraft.getInstance().submit(pet, new PoseStack(), collector);
        collector.submissions().stream().map(s -> s.renderType().texture()).filter(t -> t.namespace().equals("pet-armor"))
                .forEach(t -> assertTrue(Files.exists(Path.of("classes/assets/pet-armor", t.path())), t + " is missing"));
        return collector.submissions();
    }

    List<Mob> pets() {
        return List.of(new Cat(EntityTypes.CAT, level), new Parrot(EntityTypes.PARROT, level));
    }

    @Test
    void catsAndParrotsWearTheirTiersTexture() {
        for (String tier : PetArmorTest.TIERS) {
            for (Mob pet : pets()) {
                List<Submission> drawn = render(pet, new ItemStack(armor(tier)));
                String body = pet instanceof Cat ? "cat_body/" : "parrot_body/";
                assertEquals("pet-armor:textures/entity/equipment/" + body + tier + "_pet_armor.png", drawn.get(0).renderType().texture().toString());
                assertEquals(1, drawn.size());
            }
        }
    }

    @Test
    void dyeGlintAndCracksFollowTheStack() {
        ItemStack leather = new ItemStack(armor("leather"));
        assertEquals(0xFFFFFFFF, render(pets().get(0), leather).get(0).color());
        leather.set(DataComponents.DYED_COLOR, new DyedItemColor(0x3366CC));
        assertEquals(0xFF3366CC, render(pets().get(1), leather).get(0).color());

        ItemStack iron = new ItemStack(armor("iron"));
        iron.enchant(level.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING), 1);
        for (String crack : new String[] {"low", "medium", "high"}) {
            iron.setDamageValue(crack.equals("low") ? 24 : crack.equals("medium") ? 120 : 200);
            for (Mob pet : pets()) {
                List<Submission> drawn = render(pet, iron);
                assertEquals(List.of(1, 2, 0), drawn.stream().map(Submission::order).toList());
                assertEquals("armor_entity_glint", drawn.get(1).renderType().name());
                assertTrue(drawn.get(2).renderType().texture().path().endsWith("_armor_crackiness_" + crack + ".png"));
            }
        }
    }

    @Test
    void nothingOnBabyCatsOrEmptySlots() {
        Cat baby = new Cat(EntityTypes.CAT, level);
        baby.setBaby(true);
        assertEquals(List.of(), render(baby, new ItemStack(armor("iron"))));
        for (Mob pet : pets()) {
            assertEquals(List.of(), render(pet, ItemStack.EMPTY));
        }
    }

    @Test
    void armorModelsBakeFromTheirRegisteredLayers() {
        EntityModelSet models = new EntityModelSet();
        assertNotNull(new AdultCatModel(models.bakeLayer(PetArmorClient.CAT_ARMOR_MODEL_LAYER)));
        assertNotNull(new ParrotArmorModel(models.bakeLayer(PetArmorClient.PARROT_ARMOR_MODEL_LAYER)));
    }
}
