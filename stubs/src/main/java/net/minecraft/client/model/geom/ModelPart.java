// Stand-in for the game's ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;

public record ModelPart(Map<String, ModelPart> children) {
    public ModelPart getChild(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(() -> new NoSuchElementException("Can't find part " + name)); }
}
