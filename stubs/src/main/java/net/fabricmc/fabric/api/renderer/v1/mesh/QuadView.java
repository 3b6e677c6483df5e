// Stand-in for Fabric API's QuadView.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import org.joml.Vector3f;

public interface QuadView {
    float x(int i);

    float y(int i);

    float z(int i);

    boolean hasNormal(int i);

    Vector3f copyNormal(int i, Vector3f target);
}
