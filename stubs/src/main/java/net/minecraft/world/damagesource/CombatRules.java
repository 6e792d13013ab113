// Stand-in for the game's CombatRules.
package net.minecraft.world.damagesource;

public interface CombatRules {
    static float getDamageAfterMagicAbsorb(float damage, float protection) { return damage * (1.0F - Math.min(Math.max(protection, 0.0F), 20.0F) / 25.0F); }
}
