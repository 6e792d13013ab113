// Stand-in for the game's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public interface BlockTags {
    TagKey<Block> SOUL_SPEED_BLOCKS = TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("soul_speed_blocks"));
}
