/*
 * Checks the pet armor mod through the game's entry points: each test builds pets tamed by owner,
 * drives them through interact, hurtServer, doHurtTarget, rendering, smithing and loot loading,
 * and compares the results with fixed numbers. The helpers chain: tamed sets the owner, wear
 * optionally enchants and then fills the BODY slot, click puts an item in the main hand and
 * interacts, hit deals generic damage, and render collects draw submissions while checking their
 * texture files. Several tests also rewrite the config file in the config directory.
 */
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
    /**
     * JUnit makes a new instance for each test method, so every test gets its own level, players
     * and pets; within one test all pets share this level and its recorded sounds and particles.
     */
    final ServerLevel level = new ServerLevel();
    final Player owner = new Player(level);
    final Player stranger = new Player(level);

    /**
     * KnotClient.launch ignores every call after the first, so entrypoints run once for the whole
     * run before any test looks up items.
     */
    @BeforeAll
    static void launch() {
        KnotClient.launch();
    }

    static Item armor(String tier) {
        // Every tier is registered with the _wolf_armor suffix, so armor("iron") looks up
        // pet-armor:iron_wolf_armor.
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
        // The cat always comes first and the parrot second, which tests rely on through get(0) and
        // get(1).
        return List.of(cat(), tamed(new Parrot(EntityTypes.PARROT, level)));
    }

    ItemStack wear(LivingEntity pet, ItemStack armor, ResourceKey<Enchantment> enchantment) {
        // A null enchantment leaves the stack plain; otherwise it is applied at level 4 before
        // equipping, so every enchantment in these tests is tested at that level.
        if (enchantment != null) armor.enchant(level.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), 4);
        pet.setItemSlot(BODY, armor);
        // Returns the stack it was given, which the tests then inspect for wear after hits and
        // repairs.
        return armor;
    }

    ItemStack wear(LivingEntity pet, ResourceKey<Enchantment> enchantment) {
        return wear(pet, new ItemStack(armor("iron")), enchantment);
    }

    InteractionResult click(Mob pet, Player player, ItemStack held) {
        // The stack stays in the main hand after interact, so tests read count changes off held
        // itself.
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return pet.interact(player, InteractionHand.MAIN_HAND);
    }

    void hit(LivingEntity pet, float damage) {
        // Generic damage is the kind the armor absorbs; drowning, used directly in some tests, is
        // not.
        pet.hurtServer(level, level.damageSources().generic(), damage);
    }

    List<Submission> render(LivingEntity pet) {
        // Submits the pet with an empty pose stack; any pet-armor texture drawn must exist under
        // classes/assets/pet-armor, resolved from the working directory, or the test fails here.
        SubmitNodeCollector collector = new SubmitNodeCollector();
        Minecraft.getInstance().submit(pet, new PoseStack(), collector);
        collector.submissions().stream().map(s -> s.renderType().texture()).filter(t -> t.namespace().equals("pet-armor"))
                .forEach(t -> assertTrue(Files.exists(Path.of("classes/assets/pet-armor", t.path())), t + " is missing"));
        return collector.submissions();
    }

    @Test
    void loadingRegistersSevenTiersAndTheConfig() {
        // Per-tier multipliers in TIERS order: max damage is the multiplier times 16, so iron's 15
        // gives 240 and netherite's 37 gives 592; enchantability is compared as is.
        int[] durability = {5, 11, 15, 15, 7, 33, 37};
        int[] enchantability = {15, 8, 9, 12, 25, 10, 15};
        for (int i = 0; i < TIERS.length; i++) {
            ItemStack stack = new ItemStack(armor(TIERS[i]));
            Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
            assertTrue(stack.is(ModItemTags.PET_ARMOR) && equippable.canBeSheared() && equippable.slot() == BODY);
            assertEquals(List.of(durability[i] * 16, enchantability[i]), List.of(stack.getMaxDamage(), stack.get(DataComponents.ENCHANTABLE)));
            assertEquals("pet-armor:" + TIERS[i] + "_wolf_armor", equippable.assetId().identifier().toString());
            // Wolves, cats and parrots may equip every tier; players may not.
            for (EntityType<?> type : List.of(EntityTypes.WOLF, EntityTypes.CAT, EntityTypes.PARROT, EntityTypes.PLAYER)) {
                assertEquals(type != EntityTypes.PLAYER, equippable.canBeEquippedBy(type.builtInRegistryHolder()));
            }
            // Only index 6, netherite, carries the damage-resistant component.
            assertEquals(i == 6, stack.get(DataComponents.DAMAGE_RESISTANT) != null);
        }
        assertTrue(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("pet-armor.properties")));
        // The combat tab's contents must equal the seven tier items in TIERS order.
        assertEquals(Arrays.stream(TIERS).map(PetArmorTest::armor).toList(), CreativeModeTab.buildContents(CreativeModeTabs.COMBAT));
    }

    @Test
    void configIsWrittenWhenAbsentReadInAnyCaseAndNeverRewritten() throws IOException {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("pet-armor.properties");
        // Starting with no file forces load to write the default: a comment line and
        // armorLooseDurability=true, with (?s) letting .* span whatever lies between.
        Files.delete(file);
        PetArmorConfig.load();
        assertTrue(Files.readString(file).matches("(?s)#Set to false to prevent equipped Pet Armor from losing durability\\.\n.*armorLooseDurability=true\n"));
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is captured to catch the warning load prints for a bad value, and
        // restored before the asserts.
        System.setErr(new PrintStream(log, true));
        Files.writeString(file, "armorLooseDurability=maybe");
        PetArmorConfig.load();
        System.setErr(err);
        // An unknown value falls back to true, and the file keeps the text that was written into
        // it.
        assertTrue(PetArmorConfig.armorLosesDurability() && log.toString().contains("WARN pet-armor - Invalid armorLooseDurability value 'maybe'"));
        assertEquals("armorLooseDurability=maybe", Files.readString(file));

        // FALSE in capitals still turns wear off, so a 4-point hit on the armored cat leaves its
        // health at 10 and the armor's damage at 0.
        Files.writeString(file, "armorLooseDurability=FALSE");
        PetArmorConfig.load();
        Cat cat = cat();
        ItemStack armor = wear(cat, null);
        hit(cat, 4.0F);
        assertEquals(List.of(10.0F, 0), List.of(cat.getHealth(), armor.getDamageValue()));

        Files.writeString(file, "armorLooseDurability=TRUE");
        PetArmorConfig.load();
        Files.delete(file);
        // With a directory where the file should be, load must keep the setting at true and leave
        // the directory in place.
        Files.createDirectory(file);
        PetArmorConfig.load();
        assertTrue(PetArmorConfig.armorLosesDurability() && Files.isDirectory(file));
        // Removing the directory and loading again writes a default file, leaving the config as
        // later tests expect it.
        Files.delete(file);
        PetArmorConfig.load();
    }

    @Test
    void ownerEquipsCatsAndParrots() {
        for (TamableAnimal pet : catAndParrot()) {
            // A stack of two: one moves onto the pet and one stays in the hand.
            ItemStack held = new ItemStack(armor("iron"), 2);
            assertEquals(SUCCESS, click(pet, owner, held));
            assertEquals(List.of(1, 1), List.of(held.getCount(), pet.getBodyArmorItem().getCount()));
            // Vanilla Mob treats a drop chance above 1.0 as a drop that always happens and skips
            // its random damage.
            assertTrue(pet.getBodyArmorItem().is(armor("iron")) && pet.getEquipmentDropChance(BODY) > 1.0F);
        }
    }

    @Test
    void strangersUntamedPetsOccupiedSlotsAndBabyCatsFallThrough() {
        ItemStack held = new ItemStack(armor("iron"), 5);
        List<TamableAnimal> babies = catAndParrot();
        babies.forEach(baby -> baby.setBaby(true));
        // An untamed cat has no owner, so even owner is refused.
        assertEquals(PASS, click(new Cat(EntityTypes.CAT, level), owner, held));
        assertEquals(PASS, click(babies.get(1), stranger, held));
        // In order: the baby cat refuses armor, the baby parrot accepts it, and the same parrot
        // then refuses a second piece because its slot is full; held goes from 5 to 4.
        assertEquals(List.of(PASS, SUCCESS, PASS), List.of(click(babies.get(0), owner, held), click(babies.get(1), owner, held), click(babies.get(1), owner, held)));
        owner.getAbilities().instabuild = true;
        // With instabuild on, equipping still succeeds but takes nothing from the stack, so held
        // stays at 4.
        assertEquals(SUCCESS, click(cat(), owner, held));
        assertEquals(4, held.getCount());
    }

    @Test
    void sittingPetsAreRepairedWithTheirTiersItemOnly() {
        for (TamableAnimal pet : catAndParrot()) {
            ItemStack armor = wear(pet, null);
            armor.setDamageValue(40);
            ItemStack ingots = new ItemStack(Items.IRON_INGOT, 3);
            // A standing pet ignores the ingots; the pet must be sitting, and only the tier's own
            // repair item works, so a scute does nothing.
            assertEquals(PASS, click(pet, owner, ingots));
            pet.setInSittingPose(true);
            assertEquals(PASS, click(pet, owner, new ItemStack(Items.ARMADILLO_SCUTE)));
            assertEquals(SUCCESS, click(pet, owner, ingots));
            // One ingot mends 30 points, an eighth of iron's 240: 40 becomes 10, and the next
            // ingot stops at 0, leaving one of the three ingots.
            assertEquals(10, armor.getDamageValue());
            click(pet, owner, ingots);
            assertEquals(List.of(0, 1), List.of(armor.getDamageValue(), ingots.getCount()));
            assertTrue(level.sounds.contains(SoundEvents.WOLF_ARMOR_REPAIR));
        }
    }

    @Test
    void armorTakesTheHitForCatsAndParrots() {
        for (TamableAnimal pet : catAndParrot()) {
            // Both pets share one level, so the sound list is cleared before each pet's hit.
            level.sounds.clear();
            ItemStack armor = wear(pet, null);
            hit(pet, 3.5F);
            // The armor takes the whole hit: health stays at 10, and 3.5 damage wears the armor by
            // 4, rounded up.
            assertEquals(List.of(10.0F, 4, List.of(SoundEvents.WOLF_ARMOR_DAMAGE)), List.of(pet.getHealth(), armor.getDamageValue(), level.sounds));
        }
    }

    @Test
    void bypassingDamageHurtsCracksShowAndWornOutArmorBreaks() {
        Cat cat = cat();
        ItemStack armor = wear(cat, null);
        cat.hurtServer(level, level.damageSources().drown(), 4.0F);
        // Drowning bypasses the armor: the cat loses 4 health and the armor is untouched.
        assertEquals(List.of(6.0F, 0, List.of(SoundEvents.CAT_HURT)), List.of(cat.getHealth(), armor.getDamageValue(), level.sounds));
        hit(cat, 12.0F);
        // 12 points of wear leave 228 of 240, exactly 95%, and show no crack particle; one more
        // point goes past that and cracks show once.
        assertTrue(level.particles.isEmpty());
        hit(cat, 1.0F);
        assertTrue(level.particles.size() == 1 && level.sounds.contains(SoundEvents.WOLF_ARMOR_CRACK));
        hit(cat, 500.0F);
        // A 500-point hit breaks the armor and empties the slot, yet the cat's health stays at 6.
        assertTrue(cat.getBodyArmorItem().isEmpty() && cat.getHealth() == 6.0F);
    }

    @Test
    void wolvesWearPetArmorAndVanillaWolfArmorKeepsTheGameCost() {
        Wolf wolf = wolf();
        ItemStack armor = wear(wolf, null);
        hit(wolf, 4.0F);
        wolf.hurtServer(level, level.damageSources().drown(), 4.0F);
        // For a wolf, the generic hit wears the pet armor by 4 and the drowning alone costs
        // health, leaving 6.
        assertEquals(List.of(6.0F, 4), List.of(wolf.getHealth(), armor.getDamageValue()));
        ItemStack vanilla = wear(wolf, new ItemStack(Items.WOLF_ARMOR), Enchantments.PROTECTION);
        hit(wolf, 10.0F);
        // Vanilla wolf armor with Protection IV still loses the full 10 for a 10-point hit; the
        // lower cost below applies only to pet armor.
        assertEquals(10, vanilla.getDamageValue());
    }

    @Test
    void protectionLowersTheCostButNeverBelowOne() {
        for (TamableAnimal pet : List.of(wolf(), cat())) {
            ItemStack armor = wear(pet, Enchantments.PROTECTION);
            hit(pet, 10.0F);
            // With Protection IV a 10-point hit costs 9 wear, and a 0-point hit still costs 1,
            // bringing the total to 10.
            assertEquals(9, armor.getDamageValue());
            hit(pet, 0.0F);
            assertEquals(10, armor.getDamageValue());
        }
    }

    @Test
    void soulSpeedKeepsPetsFastOnSoulBlocksOnly() {
        Cat cat = cat();
        Cat plain = cat();
        wear(cat, Enchantments.SOUL_SPEED);
        wear(owner, Enchantments.SOUL_SPEED);
        wear(plain, null);
        level.setBlockAndUpdate(new BlockPos(0, -1, 0), Blocks.SOUL_SAND);
        // On soul sand only the enchanted cat keeps the full factor 1.0; the owner wearing the
        // same enchanted piece and the plain cat get 0.4.
        assertEquals(List.of(1.0F, 0.4F, 0.4F), List.of(cat.getBlockSpeedFactor(), owner.getBlockSpeedFactor(), plain.getBlockSpeedFactor()));
        level.setBlockAndUpdate(new BlockPos(0, -1, 0), Blocks.HONEY_BLOCK);
        // Honey also slows the cat to 0.4, and Soul Speed does not lift that because honey is not
        // a soul block.
        assertEquals(0.4F, cat.getBlockSpeedFactor());
    }

    @Test
    void mendingRepairsThreeAfterEachAttackThatLands() {
        Wolf wolf = wolf();
        ItemStack armor = wear(wolf, Enchantments.MENDING);
        armor.setDamageValue(5);
        Cat target = new Cat(EntityTypes.CAT, level);
        assertTrue(wolf.doHurtTarget(level, target));
        // Each attack that lands mends 3: 5 becomes 2, then 2 becomes 0 without going below.
        assertEquals(2, armor.getDamageValue());
        wolf.doHurtTarget(level, target);
        assertEquals(0, armor.getDamageValue());
        armor.setDamageValue(5);
        hit(target, 100.0F);
        // Once the target is dead the attack fails, so the armor stays at 5.
        assertFalse(wolf.doHurtTarget(level, target));
        assertEquals(5, armor.getDamageValue());
    }

    @Test
    void onlyTheOwnerShearsPetArmor() {
        for (TamableAnimal pet : catAndParrot()) {
            // With no armor to shear, the stranger's check passes; once armor is on, only owner
            // may shear it.
            assertTrue(pet.canShearEquipment(stranger));
            wear(pet, null);
            assertTrue(pet.canShearEquipment(owner));
            assertFalse(pet.canShearEquipment(stranger));
        }
    }

    @Test
    void smithingKeepsTheRelativeWearBelowBreaking() {
        // Wear keeps its share of max damage: diamond's 264 of 528 becomes 296 of 592; a fully
        // worn 528 would map to 592 but is held at 591, one short of breaking; vanilla wolf
        // armor's 16 becomes 148, a quarter of 592; a vanilla result keeps the raw 264.
        assertEquals(List.of(296, 591, 148, 264), List.of(smith(armor("diamond"), 264, armor("netherite")),
                smith(armor("diamond"), 528, armor("netherite")), smith(Items.WOLF_ARMOR, 16, armor("netherite")), smith(armor("diamond"), 264, Items.WOLF_ARMOR)));
    }

    static int smith(Item base, int damage, Item result) {
        ItemStack stack = new ItemStack(base);
        stack.setDamageValue(damage);
        // Only the base slot holds an item; the template and addition slots are empty.
        return new SmithingTransformRecipe(result).assemble(new SmithingRecipeInput(ItemStack.EMPTY, stack, ItemStack.EMPTY)).getDamageValue();
    }

    @Test
    void builtInTreasureGetsOneArmorPool() {
        // Built-in tables, from the game or from a mod, gain one pool; the same table from a data
        // pack, or a table the mod does not target, gains none.
        assertPool(BuiltInLootTables.END_CITY_TREASURE, LootTableSource.VANILLA, "diamond", 0.10F);
        assertPool(BuiltInLootTables.BASTION_TREASURE, LootTableSource.MOD, "netherite", 0.15F);
        assertPool(BuiltInLootTables.END_CITY_TREASURE, LootTableSource.DATA_PACK, null, 0);
        assertPool(ResourceKey.create(Registries.LOOT_TABLE, Identifier.parse("chests/simple_dungeon")), LootTableSource.VANILLA, null, 0);
    }

    static void assertPool(ResourceKey<LootTable> key, LootTableSource source, String tier, float chance) {
        // Each pool becomes rolls, its chance conditions, its first entry's item and the chance
        // conditions on that entry's first function; an expected pool is one roll at the given
        // chance with a 0.5 chance on the function.
        List<LootPool.Builder> pools = ReloadableServerRegistries.loadLootTable(key, source, new ServerLevel()).pools();
        assertEquals(tier == null ? List.of() : List.of(List.of(1.0F, List.of(chance), armor(tier), List.of(0.5F))), pools.stream().map(pool -> List.of(pool.rolls.value(),
                pool.conditions.stream().map(c -> c.probability()).toList(), pool.entries.get(0).item(), pool.entries.get(0).functions().get(0).conditions().stream().map(c -> c.probability()).toList())).toList());
    }

    @Test
    void catsAndParrotsAreDrawnInTheirTiersTexture() {
        for (String tier : TIERS) {
            for (TamableAnimal pet : catAndParrot()) {
                wear(pet, new ItemStack(armor(tier)), null);
                String body = pet instanceof Cat ? "cat_body/" : "parrot_body/";
                // Cats and parrots draw from _pet_armor textures under cat_body or parrot_body,
                // while the items keep _wolf_armor names; exactly one texture is drawn per pet.
                assertEquals(List.of("pet-armor:textures/entity/equipment/" + body + tier + "_pet_armor.png"), render(pet).stream().map(s -> s.renderType().texture().toString()).toList());
            }
        }
    }

    @Test
    void dyeGlintAndCracksFollowTheStackAndBabyCatsOrEmptySlotsShowNothing() {
        List<TamableAnimal> pets = catAndParrot();
        for (TamableAnimal pet : pets) {
            ItemStack leather = wear(pet, new ItemStack(armor("leather")), null);
            // Undyed leather draws in opaque white; a dye of 0x3366CC is drawn with full alpha
            // added, as 0xFF3366CC.
            assertEquals(0xFFFFFFFF, render(pet).get(0).color());
            leather.set(DataComponents.DYED_COLOR, new DyedItemColor(0x3366CC));
            assertEquals(0xFF3366CC, render(pet).get(0).color());
        }
        for (int damage : new int[] {24, 120, 200}) {
            for (TamableAnimal pet : pets) {
                // Mending gives the iron armor a glint, and the wear picks the crack texture: 24,
                // 120 and 200 of 240 map to low, medium and high.
                wear(pet, Enchantments.MENDING).setDamageValue(damage);
                List<Submission> drawn = render(pet);
                // The armor itself is drawn at order 1, then the glint and the cracks at order 2.
                assertEquals(List.of(1, 2, 2), drawn.stream().map(Submission::order).toList());
                assertEquals("armor_entity_glint", drawn.get(1).renderType().name());
                assertTrue(drawn.get(2).renderType().texture().path().endsWith("_armor_crackiness_" + (damage == 24 ? "low" : damage == 120 ? "medium" : "high") + ".png"));
            }
        }
        pets.get(0).setBaby(true);
        pets.get(1).setItemSlot(BODY, ItemStack.EMPTY);
        // A baby cat, and a parrot whose body slot was emptied, draw nothing at all.
        assertEquals(List.of(List.of(), List.of()), List.of(render(pets.get(0)), render(pets.get(1))));
    }

    @Test
    void dataGeneratorIsRegisteredAndEveryDataFileParses() throws IOException {
        // Exactly one data generator entrypoint must be declared.
        assertEquals(1, KnotClient.runDataGenerators());
        try (Stream<Path> files = Files.walk(Path.of("classes"))) {
            for (Path file : files.filter(path -> path.toString().endsWith(".json")).toList()) {
                // Every JSON file under the build output must parse to a non-null element.
                assertNotNull(TypeAdapters.JSON_ELEMENT.read(new JsonReader(Files.newBufferedReader(file))), file.toString());
            }
        }
        for (String tier : TIERS) {
            for (String folder : new String[] {"entity/equipment/wolf_body/", "item/"}) {
                // The wolf body and item textures keep the _wolf_armor names.
                assertTrue(Files.exists(Path.of("classes/assets/pet-armor/textures/" + folder + tier + "_wolf_armor.png")));
            }
        }
    }
}
