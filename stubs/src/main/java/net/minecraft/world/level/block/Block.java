// Stand-in for the game's Block, standing for its block state too.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public record Block(Identifier id, float getSpeedFactor) {
    public boolean is(TagKey<Block> tag) { return tag.contains(id); }
}
