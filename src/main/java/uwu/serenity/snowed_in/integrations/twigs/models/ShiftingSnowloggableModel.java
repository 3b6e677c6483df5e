/*
 * Draws a snowloggable block with its snow layers and lifts the block's own model by the snow's
 * height. Snow quads are emitted first, a vertical translation sized to the layer count is pushed,
 * the wrapped model is drawn under it, and the transform is popped.
 */
package uwu.serenity.snowed_in.integrations.twigs.models;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.joml.Matrix4f;

import uwu.serenity.snowed_in.client.models.SnowyModel;
import uwu.serenity.snowed_in.client.util.QuadTransformer;
import uwu.serenity.snowed_in.content.Snowlogging;

public class ShiftingSnowloggableModel extends SnowyModel {
    public ShiftingSnowloggableModel(class_1087 wrapped) {
        super(wrapped);
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        emitSnowlayerQuads(blockView, state, pos, randomSupplier, context);
        int layers = Snowlogging.getSnowLayers(state);
        // Each layer adds 2/16 of a block, so 3 layers give 6/16 = 0.375 and 0 layers give no
        // shift.
        QuadTransformer.begin()
                .translate(0, 2f * layers/16, 0)
                .apply(context::pushTransform);
        wrapped.emitBlockQuads(blockView, state, pos, randomSupplier, context);
        // Popping here keeps the lift off any quads emitted later through this context.
        context.popTransform();
    }

    /**
     * Left empty, so the snow model gets no extra transform.
     */
    @Override
    protected void transformSnowModel(class_1920 blockView, class_2680 state, class_2338 pos, Matrix4f pose) {

    }
}
