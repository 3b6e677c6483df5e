// Stand-in for Resourceful Config's ResourcefulConfig.
package com.teamresourceful.resourcefulconfig.common.config;

import com.google.gson.*;
import com.teamresourceful.resourcefulconfig.common.annotations.*;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;

public class ResourcefulConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final String fileName;
    private final Map<String, Field> entries = new LinkedHashMap<>();
    private final Map<String, ResourcefulConfig> subConfigs = new LinkedHashMap<>();

    ResourcefulConfig(Class<?> type, String fileName) {
        this.fileName = fileName;
        for (Field f : type.getDeclaredFields()) {
            ConfigEntry e = f.getAnnotation(ConfigEntry.class);
            if (e != null) entries.put(e.id(), f);
        }
        for (Class<?> c : type.getDeclaredClasses()) {
            Category cat = c.getAnnotation(Category.class);
            if (cat != null) subConfigs.put(cat.id(), new ResourcefulConfig(c, cat.id()));
        }
    }

    public Map<String, Field> getEntries() { return entries; }

    public Map<String, ResourcefulConfig> getSubConfigs() { return subConfigs; }

    public void load() {
        if (!Files.exists(file())) return;
        try (Reader r = Files.newBufferedReader(file())) {
            read(JsonParser.parseReader(r).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(write()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Path file() { return FabricLoader.getInstance().getConfigDir().resolve(fileName + ".jsonc"); }

    private void read(JsonObject json) throws IllegalAccessException {
        for (var e : entries.entrySet()) {
            if (json.has(e.getKey())) e.getValue().set(null, GSON.fromJson(json.get(e.getKey()), e.getValue().getGenericType()));
        }
        for (var e : subConfigs.entrySet()) {
            if (json.get(e.getKey()) instanceof JsonObject o) e.getValue().read(o);
        }
    }

    private JsonObject write() throws IllegalAccessException {
        JsonObject json = new JsonObject();
        for (var e : entries.entrySet()) {
            json.add(e.getKey(), GSON.toJsonTree(e.getValue().get(null), e.getValue().getGenericType()));
        }
        for (var e : subConfigs.entrySet()) json.add(e.getKey(), e.getValue().write());
        return json;
    }
}
