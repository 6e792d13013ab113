// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;

public interface Blocks {
    Block AIR = new Block(Identifier.withDefaultNamespace("air"), 1.0F);
    Block SOUL_SAND = new Block(Identifier.withDefaultNamespace("soul_sand"), 0.4F);
    Block HONEY_BLOCK = new Block(Identifier.withDefaultNamespace("honey_block"), 0.4F);
}
