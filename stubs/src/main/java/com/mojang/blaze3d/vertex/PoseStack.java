// Stand-in for the game's PoseStack; nothing is transformed.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
