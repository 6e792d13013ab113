// Stand-in for the game's EntityRendererProvider: its context hands renderers the model set.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;

public interface EntityRendererProvider {
    record Context(EntityModelSet getModelSet) {}
}
