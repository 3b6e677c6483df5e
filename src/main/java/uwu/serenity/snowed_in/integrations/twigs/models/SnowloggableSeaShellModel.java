/*
 * Renders a snowloggable seashell. Snow layer quads come first. When the state holds at least one
 * layer, the shell model is drawn raised by a fixed offset, and the push and pop keep that offset
 * off other quads.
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

public class SnowloggableSeaShellModel extends SnowyModel {


    public SnowloggableSeaShellModel(class_1087 wrapped) {
        super(wrapped);
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        emitSnowlayerQuads(blockView, state, pos, randomSupplier, context);
        // The layer count only decides whether this branch runs, not how far the shell moves.
        if (Snowlogging.getSnowLayers(state) > 0) {
            // The lift is the same for every layer count, so 1 layer and 8 layers both raise the
            // shell by 0.096875.
            QuadTransformer.begin()
                    .translate(0, 0.096875f, 0)
                    .apply(context::pushTransform);
            wrapped.emitBlockQuads(blockView, state, pos, randomSupplier, context);
            context.popTransform();
        }
    }

    /**
     * Empty, so the snow layer quads are drawn without extra transform.
     */
    @Override
    protected void transformSnowModel(class_1920 blockView, class_2680 state, class_2338 pos, Matrix4f pose) {

    }
}
