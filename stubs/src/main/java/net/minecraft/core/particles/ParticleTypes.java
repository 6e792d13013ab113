// Stand-in for the game's ParticleTypes.
package net.minecraft.core.particles;

public interface ParticleTypes {
    ParticleType<ItemParticleOption> ITEM = new ParticleType<>();
}
