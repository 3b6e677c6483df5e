// Stand-in for Fabric API's QuadEmitter and its quads.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.renderer.v1.material.*;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.*;
import org.joml.Vector3f;

public class QuadEmitter implements MutableQuadView {
    private final Consumer<QuadEmitter> sink;
    private final float[] f = new float[32];
    private final int[] colors = {-1, -1, -1, -1};
    private int hasNormals;
    private RenderMaterial material = new RenderMaterial(BlendMode.DEFAULT, TriState.DEFAULT);
    private class_2350 cullFace, nominalFace;

    public QuadEmitter(Consumer<QuadEmitter> sink) { this.sink = sink; }

    public float x(int i) { return f[i * 3]; }

    public float y(int i) { return f[i * 3 + 1]; }

    public float z(int i) { return f[i * 3 + 2]; }

    public boolean hasNormal(int i) { return (hasNormals >> i & 1) != 0; }

    public Vector3f copyNormal(int i, Vector3f target) {
        return hasNormal(i) ? (target == null ? new Vector3f() : target).set(f[12 + i * 3], f[13 + i * 3], f[14 + i * 3]) : null;
    }

    public QuadEmitter pos(int i, float x, float y, float z) { f[i * 3] = x; f[i * 3 + 1] = y; f[i * 3 + 2] = z; return this; }

    public QuadEmitter normal(int i, Vector3f n) {
        f[12 + i * 3] = n.x;
        f[13 + i * 3] = n.y;
        f[14 + i * 3] = n.z;
        hasNormals |= 1 << i;
        return this;
    }

    public QuadEmitter uv(int i, float u, float v) { f[24 + i * 2] = u; f[25 + i * 2] = v; return this; }

    public QuadEmitter color(int c0, int c1, int c2, int c3) { System.arraycopy(new int[] {c0, c1, c2, c3}, 0, colors, 0, 4); return this; }

    public QuadEmitter cullFace(class_2350 face) { cullFace = face; return this; }

    public QuadEmitter material(RenderMaterial material) { this.material = material; return this; }

    /**
     * Only the BAKE_LOCK_UV bit of flags is read, so rotation and flip bits are ignored, unlike
     * Fabric, which applies them. Without that bit, the stored UVs are taken as already running
     * from 0 to 1, whereas Fabric scales them from 0 to 16 unless BAKE_NORMALIZED is set.
     */
    public QuadEmitter spriteBake(class_1058 s, int flags) {
        for (int i = 0; i < 4; i++) {
            float[] p = (flags & BAKE_LOCK_UV) != 0 ? flip(nominalFace, x(i), y(i), z(i)) : new float[] {f[24 + i * 2], 1 - f[25 + i * 2]};
            uv(i, s.method_4594() + p[0] * (s.method_4577() - s.method_4594()), s.method_4593() + (1 - p[1]) * (s.method_4575() - s.method_4593()));
        }
        return this;
    }

    public QuadEmitter square(class_2350 face, float left, float bottom, float right, float top, float depth) {
        nominalFace = face;
        cullFace = Math.abs(depth) < 1e-5f ? face : null;
        float[] us = {left, left, right, right}, vs = {top, bottom, bottom, top};
        for (int i = 0; i < 4; i++) {
            float[] p = flip(face, us[i], vs[i], depth);
            pos(i, p[0], p[1], p[2]);
        }
        return this;
    }

    // (u, v, depth) on a face seen from outside <-> (x, y, z) in the block: the map is its own inverse
    private static float[] flip(class_2350 face, float a, float b, float c) {
        return switch (face) {
            case field_11033 -> new float[] {a, c, b};
            case field_11036 -> new float[] {a, 1 - c, 1 - b};
            case field_11039 -> new float[] {c, b, a};
            case field_11034 -> new float[] {1 - c, b, 1 - a};
            case field_11043 -> new float[] {1 - a, b, c};
            default -> new float[] {a, b, 1 - c};
        };
    }

    public QuadEmitter emit() {
        sink.accept(new QuadEmitter(null).copyFrom(this));
        copyFrom(new QuadEmitter(null));
        return this;
    }

    QuadEmitter copyFrom(QuadEmitter q) {
        System.arraycopy(q.f, 0, f, 0, 32);
        System.arraycopy(q.colors, 0, colors, 0, 4);
        hasNormals = q.hasNormals;
        material = q.material;
        cullFace = q.cullFace;
        nominalFace = q.nominalFace;
        return this;
    }
}
