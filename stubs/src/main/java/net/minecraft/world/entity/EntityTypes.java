// Stand-in for the game's EntityTypes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;

public interface EntityTypes {
    EntityType<Wolf> WOLF = new EntityType<>();
    EntityType<Cat> CAT = new EntityType<>();
    EntityType<Parrot> PARROT = new EntityType<>();
    EntityType<Player> PLAYER = new EntityType<>();
}
