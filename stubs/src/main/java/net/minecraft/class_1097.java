// Stand-in for Minecraft's SimpleBakedModel.
package net.minecraft;

import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;

public class class_1097 implements class_1087 {
    private final Mesh mesh;
    private final boolean ao;

    public class_1097(Mesh mesh, boolean ao) { this.mesh = mesh; this.ao = ao; }

    public boolean method_4708() { return ao; }

    /**
     * Emits one prebuilt mesh, whereas Minecraft's model holds quad lists per face.
     */
    public void emitBlockQuads(class_1920 view, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext context) {
        mesh.outputTo(context.getEmitter());
    }
}
