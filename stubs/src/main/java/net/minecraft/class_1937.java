// Stand-in for Minecraft's Level, chunks 64 blocks high.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final Map<Long, class_2818> chunks = new HashMap<>();
    private final Map<class_2338, Integer> lights = new HashMap<>();
    private final class_1928 rules = new class_1928();
    private final class_5819 random = new class_5819(0);
    private class_1959 biome = new class_1959(0.8f);
    private boolean raining;

    public class_1937(boolean clientSide) { field_9236 = clientSide; }

    public class_2818 getChunk(int x, int z) { return chunks.computeIfAbsent((long) x << 32 ^ z & 0xFFFFFFFFL, k -> new class_2818(this, new class_1923(x, z))); }

    private class_2826 section(class_2338 p) { return p.method_10264() < 0 || p.method_10264() > 63 ? null : getChunk(p.method_10263() >> 4, p.method_10260() >> 4).getSections()[p.method_10264() >> 4]; }

    public class_2680 method_8320(class_2338 p) {
        class_2826 s = section(p);
        return s == null ? class_2246.field_10124.method_9564() : s.getBlockState(p.method_10263() & 15, p.method_10264() & 15, p.method_10260() & 15);
    }

    /**
     * The flags argument is ignored and every change runs neighbor shape updates, unlike
     * Minecraft, where the flags choose which updates happen.
     */
    public boolean method_8652(class_2338 p, class_2680 state, int flags) {
        class_2826 s = section(p);
        if (s == null || method_8320(p) == state) return false;
        s.setBlockState(p.method_10263() & 15, p.method_10264() & 15, p.method_10260() & 15, state);
        lights.remove(p);
        if (state.getLightEmission() > 0) lights.put(p, state.getLightEmission());
        for (class_2350 d : class_2350.values()) {
            class_2338 np = p.relative(d);
            class_2680 n = method_8320(np), u = n.updateShape(d.getOpposite(), state, this, np, p);
            if (u != n) method_8652(np, u, flags);
        }
        return true;
    }

    public boolean method_8501(class_2338 p, class_2680 state) { return method_8652(p, state, 3); }

    public boolean method_8650(class_2338 p, boolean moving) { return method_8501(p, class_2246.field_10124.method_9564()); }

    public int method_8314(class_1944 layer, class_2338 p) {
        // Sky light is always 15, and block light is the brightest emitter minus Manhattan
        // distance with nothing blocking it, unlike Minecraft's propagated light.
        int light = layer == class_1944.SKY ? 15 : 0;
        for (var e : lights.entrySet()) {
            class_2338 q = e.getKey();
            light = Math.max(light, e.getValue() - Math.abs(q.method_10263() - p.method_10263()) - Math.abs(q.method_10264() - p.method_10264()) - Math.abs(q.method_10260() - p.method_10260()));
        }
        return light;
    }

    public boolean method_8419() { return raining; }

    public void setRaining(boolean raining) { this.raining = raining; }

    public class_1928 method_8450() { return rules; }

    public class_1959 getBiome(class_2338 p) { return biome; }

    public void setBiome(class_1959 biome) { this.biome = biome; }

    public class_5819 method_8409() { return random; }

    public class_3695 getProfiler() { return new class_3695(); }
}
