// Stand-in for the game's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource generic() { return new DamageSource(Identifier.withDefaultNamespace("generic")); }
    public DamageSource drown() { return new DamageSource(Identifier.withDefaultNamespace("drown")); }
    /**
     * The attacker is not kept, unlike the game's source.
     */
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(Identifier.withDefaultNamespace("mob_attack")); }
}
