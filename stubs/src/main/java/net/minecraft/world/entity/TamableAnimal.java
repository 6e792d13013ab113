// Stand-in for the game's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public abstract class TamableAnimal extends Mob {
    private LivingEntity owner;
    private boolean inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, ServerLevel level) { super(type, level); }
    /**
     * Only records the owner, while the game also sets a separate tame flag.
     */
    public void tame(Player player) { owner = player; }
    public boolean isTame() { return owner != null; }
    public boolean isOwnedBy(LivingEntity entity) { return entity == owner; }
    public boolean isInSittingPose() { return inSittingPose; }
    public void setInSittingPose(boolean inSittingPose) { this.inSittingPose = inSittingPose; }
}
