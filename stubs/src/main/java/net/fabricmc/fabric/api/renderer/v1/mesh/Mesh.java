// Stand-in for Fabric API's Mesh.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.List;

public class Mesh {
    private final List<QuadEmitter> quads;

    Mesh(List<QuadEmitter> quads) { this.quads = quads; }

    public void outputTo(QuadEmitter emitter) { quads.forEach(q -> emitter.copyFrom(q).emit()); }
}
