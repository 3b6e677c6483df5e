// Stand-in for Fabric API's ForwardingBakedModel.
package net.fabricmc.fabric.api.renderer.v1.model;

import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.*;

/**
 * Forwards only these calls; Fabric API's version forwards every method of the wrapped model.
 */
public class ForwardingBakedModel implements class_1087 {
    protected class_1087 wrapped;

    public boolean method_4708() { return wrapped.method_4708(); }

    public boolean isVanillaAdapter() { return wrapped.isVanillaAdapter(); }

    public void emitBlockQuads(class_1920 view, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext context) {
        wrapped.emitBlockQuads(view, state, pos, random, context);
    }
}
