// Stand-in for Fabric Loader's API: reads each fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<JsonObject> mods = readAll("fabric.mod.json");
    private final Map<String, List<?>> entrypoints = new HashMap<>();

    public static List<JsonObject> readAll(String resource) {
        List<JsonObject> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources(resource))) {
                try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) { found.add(new JsonParser().parse(reader).getAsJsonObject()); }
            }
        } catch (IOException exception) { throw new UncheckedIOException(exception); }
        return found;
    }

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }
    public List<String> getMixinConfigs() { return declared("mixins", null); }

    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        return (List<T>) entrypoints.computeIfAbsent(key, k -> declared("entrypoints", k).stream().map(name -> {
            try { return type.cast(Class.forName(name).getConstructor().newInstance()); }
            catch (ReflectiveOperationException exception) { throw new IllegalStateException("Could not create entrypoint " + name, exception); }
        }).toList());
    }

    private List<String> declared(String field, String key) {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonElement value = key == null ? mod.get(field) : mod.has(field) ? mod.getAsJsonObject(field).get(key) : null;
            // Only plain string entries are read; fabric.mod.json also allows objects for
            // entrypoints and mixins, on which getAsString throws here.
            if (value != null) value.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
        }
        return names;
    }
}
