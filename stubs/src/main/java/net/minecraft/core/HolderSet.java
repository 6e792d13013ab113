// Stand-in for the game's HolderSet.
package net.minecraft.core;

import java.util.List;

public record HolderSet<T>(List<Holder<T>> contents) {
    @SafeVarargs public static <T> HolderSet<T> direct(Holder<T>... holders) { return new HolderSet<>(List.of(holders)); }
    public boolean contains(Holder<T> holder) { return contents.contains(holder); }
}
