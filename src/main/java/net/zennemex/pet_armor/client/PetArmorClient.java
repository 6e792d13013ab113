/*
 * Client entry point. It registers the two armor model layers and attaches armor render layers to
 * the cat and parrot renderers. The layer classes bake their models from the public locations here
 * in their constructors, so each location needs its definition registered in this method.
 */
package net.zennemex.pet_armor.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.animal.feline.AdultCatModel;
import net.minecraft.client.model.animal.feline.AdultFelineModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.ParrotRenderer;
import net.minecraft.world.entity.EntityTypes;
import net.zennemex.pet_armor.PetArmor;

public class PetArmorClient implements ClientModInitializer {
    public static final ModelLayerLocation CAT_ARMOR_MODEL_LAYER = new ModelLayerLocation(
            PetArmor.id("cat_armor"),
            "main"
    );
    public static final ModelLayerLocation PARROT_ARMOR_MODEL_LAYER = new ModelLayerLocation(
            PetArmor.id("parrot_armor"),
            "main"
    );

    @Override
    public void onInitializeClient() {
        // The cat armor mesh is the feline body mesh with every cube inflated by 0.2 on a 64 by 32
        // texture, then passed through the adult cat transformer. This makes it sit just outside
        // the cat's own body.
        ModelLayerRegistry.registerModelLayer(
                CAT_ARMOR_MODEL_LAYER,
                () ->
                        LayerDefinition.create(
                                AdultFelineModel.createBodyMesh(new CubeDeformation(0.2F)),
                                64,
                                32
                        ).apply(AdultCatModel.CAT_TRANSFORMER)
        );
        ModelLayerRegistry.registerModelLayer(
                PARROT_ARMOR_MODEL_LAYER,
                ParrotArmorModel::createBodyLayer
        );

        // Runs for each living entity renderer. The type check plus the pattern cast hands each
        // layer constructor its exact parent renderer, and other entity types get no layer.
        LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            if (entityType == EntityTypes.CAT && entityRenderer instanceof CatRenderer catRenderer) {
                registrationHelper.register(new CatArmorLayer(catRenderer, context.getModelSet()));
            }

            if (entityType == EntityTypes.PARROT && entityRenderer instanceof ParrotRenderer parrotRenderer) {
                registrationHelper.register(new ParrotArmorLayer(parrotRenderer, context.getModelSet()));
            }
        });
    }
}
