// Stand-in for the game's Mth.
package net.minecraft.util;

public interface Mth {
    static int ceil(float value) { return (int) Math.ceil(value); }
    static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
}
