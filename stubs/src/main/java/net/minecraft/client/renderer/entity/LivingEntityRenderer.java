// Stand-in for the game's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends Model<? super S>> implements RenderLayerParent<S, M> {
    private final List<RenderLayer<S, M>> layers = new ArrayList<>();

    public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
    public abstract S createRenderState();
    public void extractRenderState(T entity, S state, float partialTick) { state.isBaby = entity.isBaby(); }

    public void submit(T entity, PoseStack poseStack, SubmitNodeCollector collector) {
        S state = createRenderState();
        extractRenderState(entity, state, 0.0F);
        // Only the layers run, with full light 0xF000F0 and zero angles, and the game's body model
        // is never submitted.
        layers.forEach(layer -> layer.submit(poseStack, collector, 0xF000F0, state, 0.0F, 0.0F));
    }
}
