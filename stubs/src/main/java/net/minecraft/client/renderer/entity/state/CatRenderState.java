// Stand-in for the game's CatRenderState.
package net.minecraft.client.renderer.entity.state;

public class CatRenderState extends LivingEntityRenderState {}
