// Stand-in for the game's AdultCatModel.
package net.minecraft.client.model.animal.feline;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.renderer.entity.state.CatRenderState;

public class AdultCatModel extends AdultFelineModel<CatRenderState> {
    /**
     * This transformer returns the mesh unchanged, while the game's scales it.
     */
    public static final MeshTransformer CAT_TRANSFORMER = mesh -> mesh;

    public AdultCatModel(ModelPart root) { super(root); }
}
