// Stand-in for the game's LivingEntityRenderState, with Fabric API's data.
package net.minecraft.client.renderer.entity.state;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;

public class LivingEntityRenderState {
    public boolean isBaby;
    public int outlineColor;
    private final Map<RenderStateDataKey<?>, Object> data = new HashMap<>();

    @SuppressWarnings("unchecked") public <T> T getDataOrDefault(RenderStateDataKey<T> key, T fallback) { return (T) data.getOrDefault(key, fallback); }
    public <T> void setData(RenderStateDataKey<T> key, T value) { data.put(key, value); }
}
