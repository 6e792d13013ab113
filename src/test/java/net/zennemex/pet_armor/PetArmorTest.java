package net.zennemex.pet_armor;

import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EquipmentSlot.BODY;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.SubmitNodeCollector.Submission;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.ReloadableServerRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.*;
import net.zennemex.pet_armor.item.ModItemTags;
import org.junit.jupiter.api.*;

class PetArmorTest {
    static final String[] TIERS = {"leather", "copper", "iron", "chainmail", "golden", "diamond", "netherite"};
    final ServerLevel level = new ServerLevel();
    final Player owner = new Player(level);
    final Player stranger = new Player(level);

    @BeforeAll
    static void launch() {
        KnotClient.launch();
    }

    static Item armor(String tier) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse("pet-armor:" + tier + "_wolf_armor"));
    }

    <T extends TamableAnimal> T tamed(T pet) {
        pet.tame(owner);
        return pet;
    }

    Cat cat() {
        return tamed(new Cat(EntityTypes.CAT, level));
    }

    Wolf wolf() {
        return tamed(new Wolf(EntityTypes.WOLF, level));
    }

    List<TamableAnimal> catAndParrot() {
        return List.of(cat(), tamed(new Parrot(EntityTypes.PARROT, level)));
    }

    ItemStack wear(LivingEntity pet, ItemStack armor, ResourceKey<Enchantment> enchantment) {
        if (enchantment != null) armor.enchant(level.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), 4);
        pet.setItemSlot(BODY, armor);
        return armor;
    }

    ItemStack wear(LivingEntity pet, ResourceKey<Enchantment> enchantment) {
        return wear(pet, new ItemStack(armor("iron")), enchantment);
    }

    InteractionResult click(Mob pet, Player player, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return pet.interact(player, InteractionHand.MAIN_HAND);
    }

    void hit(LivingEntity pet, float damage) {
        pet.hurtServer(level, level.damageSources().generic(), damage);
    }

    List<Submission> render(LivingEntity pet) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        Minecraft.getInstance().submit(pet, new PoseStack(), collector);
        collector.submissions().stream().map(s -> s.renderType().texture()).filter(t -> t.namespace().equals("pet-armor"))
                .forEach(t -> assertTrue(Files.exists(Path.of("classes/assets/pet-armor", t.path())), t + " is missing"));
        return collector.submissions();
    }

    @Test
    void loadingRegistersSevenTiersAndTheConfig() {
        int[] durability = {5, 11, 15, 15, 7, 33, 37};
        int[] enchantability = {15, 8, 9, 12, 25, 10, 15};
        for (int i = 0; i < TIERS.length; i++) {
            ItemStack stack = new ItemStack(armor(TIERS[i]));
            Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
            assertTrue(stack.is(ModItemTags.PET_ARMOR) && equippable.canBeSheared() && equippable.slot() == BODY);
            assertEquals(List.of(durability[i] * 16, enchantability[i]), List.of(stack.getMaxDamage(), stack.get(DataComponents.ENCHANTABLE)));
            assertEquals("pet-armor:" + TIERS[i] + "_wolf_armor", equippable.assetId().identifier().toString());
            for (EntityType<?> type : List.of(EntityTypes.WOLF, EntityTypes.CAT, EntityTypes.PARROT, EntityTypes.PLAYER)) {
                assertEquals(type != EntityTypes.PLAYER, equippable.canBeEquippedBy(type.builtInRegistryHolder()));
            }
            assertEquals(i == 6, stack.get(DataComponents.DAMAGE_RESISTANT) != null);
        }
        assertTrue(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("pet-armor.properties")));
        assertEquals(Arrays.stream(TIERS).map(PetArmorTest::armor).toList(), CreativeModeTab.buildContents(CreativeModeTabs.COMBAT));
    }

    @Test
    void catsAndParrotsAreDrawnInTheirTiersTexture() {
        for (String tier : TIERS) {
            for (TamableAnimal pet : catAndParrot()) {
                wear(pet, new ItemStack(armor(tier)), null);
                String body = pet instanceof Cat ? "cat_body/" : "parrot_body/";
                assertEquals(List.of("pet-armor:textures/entity/equipment/" + body + tier + "_pet_armor.png"), render(pet).stream().map(s -> s.renderType().texture().toString()).toList());
            }
        }
    }

    @Test
    void dyeGlintAndCracksFollowTheStackAndBabyCatsOrEmptySlotsShowNothing() {
        List<TamableAnimal> pets = catAndParrot();
        ItemStack leather = wear(pets.get(0), new ItemStack(armor("leather")), null);
        assertEquals(0xFFFFFFFF, render(pets.get(0)).get(0).color());
        leather.set(DataComponents.DYED_COLOR, new DyedItemColor(0x3366CC));
        assertEquals(0xFF3366CC, render(pets.get(0)).get(0).color());
        for (int damage : new int[] {24, 120, 200}) {
            for (TamableAnimal pet : pets) {
                wear(pet, Enchantments.MENDING).setDamageValue(damage);
                List<Submission> drawn = render(pet);
                assertEquals(List.of(1, 2, 0), drawn.stream().map(Submission::order).toList());
                assertEquals("armor_entity_glint", drawn.get(1).renderType().name());
                assertTrue(drawn.get(2).renderType().texture().path().endsWith("_armor_crackiness_" + (damage == 24 ? "low" : damage == 120 ? "medium" : "high") + ".png"));
            }
        }
        pets.get(0).setBaby(true);
        pets.get(1).setItemSlot(BODY, ItemStack.EMPTY);
        assertEquals(List.of(List.of(), List.of()), List.of(render(pets.get(0)), render(pets.get(1))));
    }
}
