// Stand-in for Minecraft's Minecraft client.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1092 modelManager = new class_1092();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1092 method_1554() { return modelManager; }

    /**
     * Runs at once and returns nothing, where the game reloads asynchronously and returns a
     * future.
     */
    public void reloadResources() {
        modelManager.reload();
        ResourceManagerHelper.get(class_3264.field_14188).listeners().forEach(l -> ((class_4013) l).method_14491(new class_3300()));
    }

    public List<QuadView> renderBlock(class_1920 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        if (state.getRenderShape() != class_2464.field_11458) {
            return List.of();
        }
        RenderContext context = new RenderContext();
        modelManager.getBlockModelShaper().getBlockModel(state).emitBlockQuads(level, state, pos, () -> new class_5819(0), context);
        return context.quads();
    }
}
