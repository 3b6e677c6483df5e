// Stand-in for Fabric API's MutableQuadView.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import org.joml.Vector3f;

public interface MutableQuadView extends QuadView {
    int BAKE_ROTATE_NONE = 0;
    int BAKE_LOCK_UV = 4;

    MutableQuadView pos(int i, float x, float y, float z);

    MutableQuadView normal(int i, Vector3f normal);

    MutableQuadView material(RenderMaterial material);
}
