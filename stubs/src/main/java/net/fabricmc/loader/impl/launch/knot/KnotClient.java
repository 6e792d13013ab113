// Stand-in for Fabric's client launcher: starts the mods, then plays a short scene.
package net.fabricmc.loader.impl.launch.knot;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public final class KnotClient {
    private static boolean launched;

    public static synchronized void launch() {
        if (launched) return;
        launched = true;
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        new Minecraft();
    }

    public static int runDataGenerators() {
        List<DataGeneratorEntrypoint> generators = FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        generators.forEach(generator -> generator.onInitializeDataGenerator(new FabricDataGenerator()));
        return generators.size();
    }

    /**
     * Unlike Fabric's launcher, which starts the game, this main only runs the datagen entrypoints
     * when fabric-api.datagen is true, or else prints one scripted scene with a tamed cat.
     */
    public static void main(String[] args) {
        launch();
        if (Boolean.getBoolean("fabric-api.datagen")) {
            System.out.println("Data generators run: " + runDataGenerators());
            return;
        }
        ServerLevel level = new ServerLevel();
        Player owner = new Player(level);
        Cat cat = new Cat(EntityTypes.CAT, level);
        cat.tame(owner);
        Item armor = BuiltInRegistries.ITEM.getValue(Identifier.parse("pet-armor:iron_wolf_armor"));
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(armor));
        System.out.println("Owner right-clicks their cat with " + armor + ": " + cat.interact(owner, InteractionHand.MAIN_HAND));
        ItemStack worn = cat.getBodyArmorItem();
        System.out.println("Cat wears " + worn.getItem() + "; owner's stack: " + owner.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        cat.hurtServer(level, level.damageSources().generic(), 4.0F);
        System.out.println("Cat hit for 4: health " + cat.getHealth() + ", armor damage " + worn.getDamageValue() + "/" + worn.getMaxDamage() + ", sound " + level.sounds);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        Minecraft.getInstance().submit(cat, new PoseStack(), collector);
        collector.submissions().forEach(submission -> System.out.println("Cat rendered with " + submission.renderType().texture()));
    }
}
