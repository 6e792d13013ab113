// Stand-in for the game's EntityModelSet.
package net.minecraft.client.model.geom;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;

public class EntityModelSet {
    public ModelPart bakeLayer(ModelLayerLocation location) {
        if (!ModelLayerRegistry.LAYERS.containsKey(location)) throw new IllegalArgumentException("No model for layer " + location);
        return ModelLayerRegistry.LAYERS.get(location).get().bakeRoot();
    }
}
