// Stand-in for the game's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();
    private final Map<T, Holder<T>> holders = new HashMap<>();

    /**
     * A repeated key overwrites the old value here, while the game's registry throws.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { registry.values.put(key.identifier(), value); return value; }
    public T getValue(Identifier id) { return values.get(id); }
    public Holder<T> wrapAsHolder(T value) { return holders.computeIfAbsent(value, v -> () -> v); }
    public Holder<T> getOrThrow(ResourceKey<T> key) { return wrapAsHolder(Objects.requireNonNull(values.get(key.identifier()), "Missing " + key)); }
}
