// Stand-in for the game's client: makes the cat and parrot renderers.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Minecraft {
    private static Minecraft instance;
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet());
    private final Map<EntityType<?>, LivingEntityRenderer> renderers = Map.of(EntityTypes.CAT, new CatRenderer(context), EntityTypes.PARROT, new ParrotRenderer(context));

    public Minecraft() {
        instance = this;
        renderers.forEach((type, renderer) -> LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderers(type, renderer, renderer::addLayer, context));
    }

    public static Minecraft getInstance() { return instance; }
    // Only cats and parrots have renderers here, so any other entity type finds no renderer and
    // fails with a NullPointerException.
    public void submit(LivingEntity entity, PoseStack poseStack, SubmitNodeCollector collector) { renderers.get(entity.getType()).submit(entity, poseStack, collector); }
}
