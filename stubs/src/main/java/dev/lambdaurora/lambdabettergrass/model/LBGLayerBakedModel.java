// Stand-in for LambdaBetterGrass's LBGLayerBakedModel.
package dev.lambdaurora.lambdabettergrass.model;

import dev.lambdaurora.lambdabettergrass.LambdaBetterGrass;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.*;

public class LBGLayerBakedModel extends ForwardingBakedModel {
    public LBGLayerBakedModel(class_1087 wrapped) { this.wrapped = wrapped; }

    public void emitBlockQuads(class_1920 view, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext context) {
        if (LambdaBetterGrass.get().hasBetterLayer()) {
            context.getEmitter().square(class_2350.field_11036, 0, 0, 1, 1, -0.125f).emit();
        }
        super.emitBlockQuads(view, state, pos, random, context);
    }
}
