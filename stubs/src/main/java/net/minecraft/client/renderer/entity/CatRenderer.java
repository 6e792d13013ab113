// Stand-in for the game's CatRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.animal.feline.AbstractFelineModel;
import net.minecraft.client.renderer.entity.state.CatRenderState;
import net.minecraft.world.entity.animal.feline.Cat;

public class CatRenderer extends LivingEntityRenderer<Cat, CatRenderState, AbstractFelineModel<CatRenderState>> {
    /**
     * This constructor ignores the context, while the game's builds models and layers here.
     */
    public CatRenderer(EntityRendererProvider.Context context) {}
    @Override public CatRenderState createRenderState() { return new CatRenderState(); }
}
