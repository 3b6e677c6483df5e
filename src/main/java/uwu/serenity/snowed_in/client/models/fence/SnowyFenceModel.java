/*
 * Draws a snow-logged fence as its wrapped snowy model, then adds snow overlays on each connected
 * side and on the post top. emitBlockQuads first delegates to SnowyModel. If fancy fences are
 * enabled, the state is snowlogged and it carries all four side properties, it pushes a cutout
 * transform. Then, for each side property that is true, it pushes a QuadTransformer transform that
 * turns the shared side overlay to that side before emitting it. Every pushed transform is popped
 * in reverse order, so the context is left as it was found.
 */
package uwu.serenity.snowed_in.client.models.fence;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2354;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_7833;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import uwu.serenity.snowed_in.client.ModelUtils;
import uwu.serenity.snowed_in.client.models.SnowedInRenderStuff;
import uwu.serenity.snowed_in.client.models.SnowyModel;
import uwu.serenity.snowed_in.client.util.QuadTransformer;
import uwu.serenity.snowed_in.config.SnowyConfig;
import uwu.serenity.snowed_in.content.Snowlogging;

public class SnowyFenceModel extends SnowyModel {
    public SnowyFenceModel(class_1087 wrapped) {
        super(wrapped);
    }

    /**
     * Adds no change to the pose, so whatever SnowyModel draws through this hook keeps its own
     * placement.
     */
    @Override
    protected void transformSnowModel(class_1920 blockView, class_2680 state, class_2338 pos, Matrix4f pose) {
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        super.emitBlockQuads(blockView, state, pos, randomSupplier, context);

        // Checking method_28498 for all four properties first means the method_11654 reads below
        // never meet a state that lacks one of them. A missing property or a state that is not
        // snowlogged yields only the base model.
        boolean renderOverlay = SnowyConfig.fancyFences &&
                state.method_28498(class_2354.field_10905) &&
                state.method_28498(class_2354.field_10903) &&
                state.method_28498(class_2354.field_10904) &&
                state.method_28498(class_2354.field_10907) &&
                Snowlogging.isSnowlogged(state);
        if (!renderOverlay) return;

        class_1087 sideOverlay = SnowedInRenderStuff.FENCE_SIDE_OVERLAY.get();
        class_1087 postOverlay = SnowedInRenderStuff.FENCE_POST_OVERLAY.get();
        // x and y are scaled by 1.008 about the block center while z stays 1, so a vertex at x = 0
        // ends at 0.5 - 0.5 * 1.008 = -0.004, just outside the block. The scale is chained after
        // the rotation, so it stretches vertices before they are turned, along the overlay's own x
        // and y.
        Vector3f scale = new Vector3f(1.008f, 1.008f, 1f);

        // This cutout transform stays pushed under every overlay below and is popped only by the
        // last popTransform, after the post overlay.
        context.pushTransform(ModelUtils::renderCutout);
        if (state.method_11654(class_2354.field_10905)) {
            QuadTransformer.begin()
                    .center()
                    .scale(scale)
                    .unCenter()
                    .apply(context::pushTransform);
            sideOverlay.emitBlockQuads(blockView, state, pos, randomSupplier, context);
            context.popTransform();
        }

        // The same side overlay model is reused for the other connections, turned by 90, 180 and
        // 270 degrees about one axis through the block center.
        if (state.method_11654(class_2354.field_10903)) {
            QuadTransformer.begin()
                    .center()
                    .rotateDeg(class_7833.field_40716, 90)
                    .scale(scale)
                    .unCenter()
                    .apply(context::pushTransform);
            sideOverlay.emitBlockQuads(blockView, state, pos, randomSupplier, context);
            context.popTransform();
        }

        if (state.method_11654(class_2354.field_10904)) {
            QuadTransformer.begin()
                    .center()
                    .rotateDeg(class_7833.field_40716, 180)
                    .scale(scale)
                    .unCenter()
                    .apply(context::pushTransform);
            sideOverlay.emitBlockQuads(blockView, state, pos, randomSupplier, context);
            context.popTransform();
        }

        if (state.method_11654(class_2354.field_10907)) {
            QuadTransformer.begin()
                    .center()
                    .rotateDeg(class_7833.field_40716, 270)
                    .scale(scale)
                    .unCenter()
                    .apply(context::pushTransform);
            sideOverlay.emitBlockQuads(blockView, state, pos, randomSupplier, context);
            context.popTransform();
        }

        // The post overlay is drawn only when the block above is air. Its
        // uniform 1.007 is slightly below the side scale, so the two overlays never coincide.
        if (blockView.method_8320(pos.method_10084()).method_27852(class_2246.field_10124)) {
            QuadTransformer.begin()
                    .center()
                    .scale(1.007f)
                    .unCenter()
                    .apply(context::pushTransform);
            postOverlay.emitBlockQuads(blockView, state, pos, randomSupplier, context);
            context.popTransform();
        }
        context.popTransform();
    }
}
