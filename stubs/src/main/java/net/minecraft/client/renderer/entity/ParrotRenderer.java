// Stand-in for the game's ParrotRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.animal.parrot.ParrotModel;
import net.minecraft.client.renderer.entity.state.ParrotRenderState;
import net.minecraft.world.entity.animal.parrot.Parrot;

public class ParrotRenderer extends LivingEntityRenderer<Parrot, ParrotRenderState, ParrotModel> {
    /**
     * This constructor ignores the context, while the game's builds its model here.
     */
    public ParrotRenderer(EntityRendererProvider.Context context) {}
    @Override public ParrotRenderState createRenderState() { return new ParrotRenderState(); }
}
