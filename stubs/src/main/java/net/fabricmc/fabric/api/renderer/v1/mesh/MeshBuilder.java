// Stand-in for Fabric API's MeshBuilder.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.*;

public class MeshBuilder {
    private final List<QuadEmitter> quads = new ArrayList<>();
    private final QuadEmitter emitter = new QuadEmitter(quads::add);

    public QuadEmitter getEmitter() { return emitter; }

    public Mesh build() {
        Mesh mesh = new Mesh(List.copyOf(quads));
        quads.clear();
        return mesh;
    }
}
