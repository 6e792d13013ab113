/*
 * Hooks the end of LivingEntityRenderer.extractRenderState, after the renderer has filled the
 * state, and adds one piece of data for cats and parrots: the stack in their body slot, under a
 * key that depends on the species.
 */
package net.zennemex.pet_armor.mixin;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.zennemex.pet_armor.client.PetArmorRenderData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin {
    /**
     * Carries a cat's or parrot's body armor into its render state, where the armor layers read it.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void petArmor$extractArmor(LivingEntity entity, LivingEntityRenderState state, float partialTick, CallbackInfo ci) {
        // Every other entity, wolves included, skips this branch and gets no armor entry in its
        // state.
        if (entity instanceof Cat || entity instanceof Parrot) {
            // The stack is stored even when the body slot is empty, leaving the armor layers to
            // decide whether to draw.
            state.setData(entity instanceof Cat ? PetArmorRenderData.CAT_ARMOR : PetArmorRenderData.PARROT_ARMOR, entity.getBodyArmorItem());
        }
    }
}
