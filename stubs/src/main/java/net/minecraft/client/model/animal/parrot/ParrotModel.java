// Stand-in for the game's ParrotModel.
package net.minecraft.client.model.animal.parrot;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.ParrotRenderState;

public class ParrotModel extends Model<ParrotRenderState> {
    public ParrotModel(ModelPart root) {
        super(root);
        for (String part : new String[] {"body", "tail", "left_wing", "right_wing", "left_leg", "right_leg"}) root.getChild(part);
        root.getChild("head").getChild("feather");
    }
}
