/*
 * Wraps a block model so that, when the block below qualifies, the wrapped quads are squeezed
 * horizontally about the block center by the configured overlay scale. A shared snowy overlay mesh
 * is then added on top. shouldRender holds the test and needs no instance. isVanillaAdapter
 * returns false so the Fabric renderer goes through emitBlockQuads here.
 */
package uwu.serenity.snowed_in.client.models.overlay;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2493;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_5819;

import org.joml.Vector3f;

import uwu.serenity.snowed_in.client.models.SnowedInRenderStuff;
import uwu.serenity.snowed_in.client.util.QuadTransformer;
import uwu.serenity.snowed_in.config.SnowyConfig;

public class SnowOverlayModel extends ForwardingBakedModel {
    public SnowOverlayModel(class_1087 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        final QuadEmitter emitter = context.getEmitter();

        if (shouldRender(blockView, pos)) {
            // Only x and z use overlayScale and y stays 1, so the height is kept; with a scale of
            // 0.9 a vertex at x = 0 moves to 0.5 - 0.5 * 0.9 = 0.05.
            Vector3f scale = new Vector3f(SnowyConfig.overlayScale, 1, SnowyConfig.overlayScale);
            QuadTransformer.begin()
                    .center()
                    .scale(scale)
                    .unCenter()
                    .apply(context::pushTransform);

            super.emitBlockQuads(blockView, state, pos, randomSupplier, context);
            // The overlay mesh is written while the scale transform is still pushed, which is
            // popped only after both outputs.
            SnowedInRenderStuff.SNOWY_OVERLAY_MESH.get().outputTo(emitter);

            context.popTransform();
        } else {
            super.emitBlockQuads(blockView, state, pos, randomSupplier, context);
        }
    }

    @Override
    public boolean isVanillaAdapter() {
        return false;
    }

    /**
     * Returns false whenever the snow overlay option is off; otherwise the result depends only on
     * the block directly below pos.
     */
    public static boolean shouldRender(class_1920 view, class_2338 pos) {
        if (!SnowyConfig.snowOverlay) {
            return false;
        }

        class_2338 below = pos.method_10074();
        class_2680 blockBelow = view.method_8320(below);
        // A slab below whose type is not bottom always qualifies, before the general test.
        if (blockBelow.method_26204() instanceof class_2482 && blockBelow.method_11654(class_2482.field_11501) != class_2771.field_12681) {
            return true;
        }

        // Otherwise the block below must be a full block by collision shape and must lack the
        // snowy property.
        return blockBelow.method_26234(view, below) && !blockBelow.method_28498(class_2493.field_11522);
    }
}
