// Stand-in for the game's SubmitNodeCollector: records what is submitted.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;

public record SubmitNodeCollector(List<Submission> submissions, int order) {
    public SubmitNodeCollector() { this(new ArrayList<>(), 0); }
    public SubmitNodeCollector order(int order) { return new SubmitNodeCollector(submissions, order); }

    /**
     * Only the model, render type, tint and order are recorded, and nothing is queued for drawing
     * as in the game.
     */
    public <S> void submitModel(Model<? super S> model, S state, PoseStack pose, RenderType type, int light, int overlay, int tint, Object sprite, int outline, Object crumbling) {
        submissions.add(new Submission(model, type, tint, order));
    }

    public <S> void submitModel(Model<? super S> model, S state, PoseStack pose, RenderType type, int light, int overlay, int outline, Object crumbling) {
        submitModel(model, state, pose, type, light, overlay, -1, null, outline, crumbling);
    }

    public record Submission(Model<?> model, RenderType renderType, int color, int order) {}
}
