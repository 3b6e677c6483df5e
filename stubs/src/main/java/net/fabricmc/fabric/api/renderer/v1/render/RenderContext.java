// Stand-in for Fabric API's RenderContext.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.*;
import net.fabricmc.fabric.api.renderer.v1.mesh.*;

public class RenderContext {
    private final Deque<QuadTransform> transforms = new ArrayDeque<>();
    private final List<QuadView> quads = new ArrayList<>();
    private final QuadEmitter emitter = new QuadEmitter(this::accept);

    public QuadEmitter getEmitter() { return emitter; }

    public void pushTransform(QuadTransform transform) { transforms.push(transform); }

    public void popTransform() { transforms.pop(); }

    /**
     * Collects accepted quads for reading back; Fabric's context has no such list.
     */
    public List<QuadView> quads() { return quads; }

    private void accept(MutableQuadView quad) {
        if (transforms.stream().allMatch(t -> t.transform(quad))) {
            quads.add(quad);
        }
    }

    public interface QuadTransform {
        boolean transform(MutableQuadView quad);
    }
}
