// Stand-in for Fabric API's MutableQuadView (Fabric API can't be had here).
package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.*;
import org.joml.Vector3f;

public interface MutableQuadView extends QuadView {
    int BAKE_LOCK_UV = 4;

    MutableQuadView pos(int i, float x, float y, float z);

    MutableQuadView normal(int i, Vector3f normal);

    MutableQuadView uv(int i, float u, float v);

    MutableQuadView color(int c0, int c1, int c2, int c3);

    MutableQuadView cullFace(class_2350 face);

    MutableQuadView material(RenderMaterial material);

    MutableQuadView spriteBake(class_1058 sprite, int flags);
}
