// Stand-in for Fabric API's QuadView (Fabric API can't be had here).
package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.class_2350;
import org.joml.Vector3f;

public interface QuadView {
    float x(int i);

    float y(int i);

    float z(int i);

    float u(int i);

    float v(int i);

    int color(int i);

    boolean hasNormal(int i);

    Vector3f copyNormal(int i, Vector3f target);

    RenderMaterial material();

    class_2350 cullFace();

    class_2350 nominalFace();
}
