// Stand-in for the game's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
    static SoundEvent of(String name) { return new SoundEvent(Identifier.withDefaultNamespace(name)); }
    @Override public String toString() { return location.toString(); }
}
