// Stand-in for Fabric Loader's launch, as a Java agent.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.regex.Pattern;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    public static final List<JsonObject> MANIFESTS = readManifests();
    private static final Pattern SKIP = Pattern.compile(
            "(java|javax|jdk|sun|com/sun|org/spongepowered|com/llamalad7|org/objectweb|com/google/(common|gson)|net/fabricmc/loader/impl)/");

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        for (JsonObject m : MANIFESTS) {
            // The environment field of object entries is ignored, unlike Fabric Loader, which
            // skips configs meant for the other side.
            if (m.has("mixins")) m.getAsJsonArray("mixins").forEach(e -> Mixins.addConfiguration(value(e, "config")));
        }
        AgentMixinService service = (AgentMixinService) MixinService.getService();
        IMixinTransformer transformer = service.createTransformer();
        MixinExtrasBootstrap.init();
        service.phases.accept(MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> c, ProtectionDomain d, byte[] bytes) {
                if (loader == null || name == null || SKIP.matcher(name).lookingAt()) return null;
                try {
                    return transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    public static String value(JsonElement e, String key) { return (e.isJsonObject() ? e.getAsJsonObject().get(key) : e).getAsString(); }

    private static List<JsonObject> readManifests() {
        List<JsonObject> out = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader r = new InputStreamReader(url.openStream())) {
                    out.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }
}
