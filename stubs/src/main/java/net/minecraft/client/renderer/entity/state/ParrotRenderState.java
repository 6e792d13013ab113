// Stand-in for the game's ParrotRenderState.
package net.minecraft.client.renderer.entity.state;

public class ParrotRenderState extends LivingEntityRenderState {}
