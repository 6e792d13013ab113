// Stand-in for the game's Cat.
package net.minecraft.world.entity.animal.feline;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class Cat extends TamableAnimal {
    public Cat(EntityType<? extends Cat> type, ServerLevel level) { super(type, level); }
    /**
     * Always passes here, while the game's Cat handles taming, feeding and collar dyeing.
     */
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return super.mobInteract(player, hand); }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.CAT_HURT; }
}
