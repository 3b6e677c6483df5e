// Stand-in for Minecraft's BakedModel with Fabric API's model defaults.
package net.minecraft;

import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;

public interface class_1087 {
    boolean method_4708();

    default boolean isVanillaAdapter() { return true; }

    default void emitBlockQuads(class_1920 view, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext context) {}
}
