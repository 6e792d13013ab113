// Stand-in for the game's TagKey: members read from data/*/tags on the classpath.
package net.minecraft.tags;

import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<TagKey<?>, Set<String>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

    /**
     * Entries that name another tag with # stay plain strings and are never expanded, unlike the
     * game's tag loading.
     */
    public boolean contains(Identifier id) {
        return MEMBERS.computeIfAbsent(this, tag -> {
            Set<String> members = new HashSet<>();
            FabricLoader.readAll("data/" + location.namespace() + "/tags/" + registry.identifier().path() + "/" + location.path() + ".json")
                    .forEach(file -> file.getAsJsonArray("values").forEach(value -> members.add(value.getAsString())));
            return members;
        }).contains(id.toString());
    }
}
