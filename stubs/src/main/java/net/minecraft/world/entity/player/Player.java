// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    public Player(ServerLevel level) { super(EntityTypes.PLAYER, level); }
    public Abilities getAbilities() { return abilities; }
    @Override public boolean hasInfiniteMaterials() { return abilities.instabuild; }
}
