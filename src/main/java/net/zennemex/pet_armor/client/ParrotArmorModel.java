/*
 * Builds a parrot-shaped model with every cube grown by 0.2, for drawing armor over a parrot.
 * createBodyLayer lays out eleven named parts, four of them children of head, and builds every
 * cube through the box helper. The baked root then goes to ParrotModel's constructor, so the armor
 * model is posed by the parrot model's own code.
 */
package net.zennemex.pet_armor.client;

import net.minecraft.client.model.animal.parrot.ParrotModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.geom.builders.PartPose;

/**
 * The parrot's parts with every cube inflated, so the armor sits over the parrot and poses as the
 * parrot does.
 */
public class ParrotArmorModel extends ParrotModel {
    /**
     * Each cube grows by 0.2 on every side, so its width, height and depth each gain 0.4: the 3 by
     * 6 by 3 body becomes 3.4 by 6.4 by 3.4.
     */
    private static final CubeDeformation ARMOR_DEFORMATION = new CubeDeformation(0.2F);

    public ParrotArmorModel(ModelPart root) {
        // ParrotModel takes its parts from this root by name, so every part built below must keep
        // the name given to it here.
        super(root);
    }

    /**
     * Holds every part the parrot model looks up, on the parrot's 32 by 32 texture.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Each pose is a pivot plus a rest rotation in radians; 0.4937 turns the body about 28
        // degrees around the x axis.
        root.addOrReplaceChild("body", box(2, 8, -1.5F, 0.0F, -1.5F, 3, 6, 3), PartPose.offsetAndRotation(0.0F, 16.5F, -3.0F, 0.4937F, 0.0F, 0.0F));
        root.addOrReplaceChild("tail", box(22, 1, -1.5F, -1.0F, -1.0F, 3, 4, 1), PartPose.offsetAndRotation(0.0F, 21.07F, 1.16F, 1.015F, 0.0F, 0.0F));
        // Both wings reuse texture corner 19, 8 and are turned by -π about y; they differ only in
        // pivot x, 1.5 and -1.5.
        root.addOrReplaceChild("left_wing", box(19, 8, -0.5F, 0.0F, -1.5F, 1, 5, 3), PartPose.offsetAndRotation(1.5F, 16.94F, -2.76F, -0.6981F, (float) -Math.PI, 0.0F));
        root.addOrReplaceChild("right_wing", box(19, 8, -0.5F, 0.0F, -1.5F, 1, 5, 3), PartPose.offsetAndRotation(-1.5F, 16.94F, -2.76F, -0.6981F, (float) -Math.PI, 0.0F));
        root.addOrReplaceChild("left_leg", box(14, 18, -0.5F, 0.0F, -0.5F, 1, 2, 1), PartPose.offsetAndRotation(1.0F, 22.0F, -1.05F, -0.0299F, 0.0F, 0.0F));
        root.addOrReplaceChild("right_leg", box(14, 18, -0.5F, 0.0F, -0.5F, 1, 2, 1), PartPose.offsetAndRotation(-1.0F, 22.0F, -1.05F, -0.0299F, 0.0F, 0.0F));

        // The head is kept in a variable so the next four parts are attached to it and turn with
        // it.
        PartDefinition head = root.addOrReplaceChild("head", box(2, 2, -1.0F, -1.5F, -1.0F, 2, 3, 2), PartPose.offset(0.0F, 15.69F, -2.76F));
        head.addOrReplaceChild("head2", box(10, 0, -1.0F, -0.5F, -2.0F, 2, 1, 4), PartPose.offset(0.0F, -2.0F, -1.0F));
        head.addOrReplaceChild("beak1", box(11, 7, -0.5F, -1.0F, -0.5F, 1, 2, 1), PartPose.offset(0.0F, -0.5F, -1.5F));
        head.addOrReplaceChild("beak2", box(16, 7, -0.5F, 0.0F, -0.5F, 1, 2, 1), PartPose.offset(0.0F, -1.75F, -2.45F));
        // The feather is a flat box of width 0; the inflation still gives it a thickness of 0.4.
        head.addOrReplaceChild("feather", box(2, 18, 0.0F, -4.0F, -2.0F, 0, 5, 4), PartPose.offsetAndRotation(0.0F, -2.15F, 0.15F, -0.2214F, 0.0F, 0.0F));
        // The 32 by 32 size tells the renderer how to scale the texture corners used above.
        return LayerDefinition.create(mesh, 32, 32);
    }

    private static CubeListBuilder box(int u, int v, float x, float y, float z, float width, float height, float depth) {
        // Texture mapping follows the given size, not the inflated one, so the armor texture is
        // laid out as for the parrot's own cubes.
        return CubeListBuilder.create().texOffs(u, v).addBox(x, y, z, width, height, depth, ARMOR_DEFORMATION);
    }
}
