// Stand-in for the game's TagKey: members read from data/<namespace>/tags/<registry>/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<TagKey<?>, Set<String>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
    public boolean contains(Identifier id) { return MEMBERS.computeIfAbsent(this, TagKey::load).contains(id.toString()); }

    private static Set<String> load(TagKey<?> tag) {
        Set<String> members = new HashSet<>();
        String path = "data/" + tag.location.namespace() + "/tags/" + tag.registry.identifier().path() + "/" + tag.location.path() + ".json";
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                    new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("values").forEach(value -> members.add(value.getAsString()));
                }
            }
        } catch (IOException exception) { throw new UncheckedIOException(exception); }
        return members;
    }
}
