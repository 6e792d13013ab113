// Stand-in for the game's Parrot.
package net.minecraft.world.entity.animal.parrot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class Parrot extends TamableAnimal {
    public Parrot(EntityType<? extends Parrot> type, ServerLevel level) { super(type, level); }
    /**
     * Always passes here, while the game's Parrot handles taming with seeds.
     */
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return super.mobInteract(player, hand); }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.PARROT_HURT; }
}
