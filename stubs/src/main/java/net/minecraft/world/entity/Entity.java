// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;

public abstract class Entity {
    private final EntityType<?> type;
    private final ServerLevel level;
    private double x, y, z;

    protected Entity(EntityType<?> type, ServerLevel level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public ServerLevel level() { return level; }
    public HolderLookup.Provider registryAccess() { return level.registryAccess(); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * This height is fixed at 0.7 for every entity, whereas the game uses each type's bounding
     * box.
     */
    public float getBbHeight() { return 0.7F; }
    public BlockPos getBlockPosBelowThatAffectsMyMovement() { return BlockPos.containing(x, y - 0.5000001, z); }
    public void playSound(SoundEvent sound) { level.sounds.add(sound); }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
}
