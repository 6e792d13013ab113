// Stand-in for the game's AdultFelineModel.
package net.minecraft.client.model.animal.feline;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.*;

public class AdultFelineModel<S> extends AbstractFelineModel<S> {
    public AdultFelineModel(ModelPart root) { super(root); }

    public static MeshDefinition createBodyMesh(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        // Every part gets the same small box and a zero pose, unlike the game's shaped mesh.
        for (String part : PARTS) mesh.getRoot().addOrReplaceChild(part, CubeListBuilder.create().addBox(-1, -1, -1, 2, 2, 2, deformation), PartPose.ZERO);
        return mesh;
    }
}
