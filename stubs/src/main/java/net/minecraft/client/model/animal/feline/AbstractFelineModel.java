// Stand-in for the game's AbstractFelineModel.
package net.minecraft.client.model.animal.feline;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;

public abstract class AbstractFelineModel<S> extends Model<S> {
    static final String[] PARTS = {"head", "body", "tail1", "tail2", "left_hind_leg", "right_hind_leg", "left_front_leg", "right_front_leg"};

    protected AbstractFelineModel(ModelPart root) {
        super(root);
        for (String part : PARTS) root.getChild(part);
    }
}
