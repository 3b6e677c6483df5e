// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.loader.impl.launch.MixinAgent;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final Set<String> STAND_INS = Set.of("minecraft", "fabricloader", "fabric-api", "twigs", "immersive_weathering",
            "lambdabettergrass", "modmenu", "resourcefulconfig", "mixinsquared");
    private final Map<String, List<?>> entrypoints = new HashMap<>();

    public static FabricLoader getInstance() { return INSTANCE; }

    public boolean isModLoaded(String id) {
        // Reports every id in the fixed set as loaded whether or not it is present, unlike Fabric
        // Loader, which answers only for mods it actually loaded.
        return STAND_INS.contains(id) || MixinAgent.MANIFESTS.stream().anyMatch(m -> id.equals(m.get("id").getAsString()));
    }

    public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }

    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        if (!entrypoints.containsKey(key)) {
            List<T> out = new ArrayList<>();
            try {
                for (JsonObject m : MixinAgent.MANIFESTS) {
                    JsonObject e = m.getAsJsonObject("entrypoints");
                    if (e == null || !e.has(key)) continue;
                    for (JsonElement n : e.getAsJsonArray(key)) {
                        out.add(type.cast(Class.forName(MixinAgent.value(n, "value")).getConstructor().newInstance()));
                    }
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
            entrypoints.put(key, out);
        }
        return (List<T>) entrypoints.get(key);
    }
}
