/*
 * Wraps a baked block model so that snowlogged states emit a snow layer mesh before the wrapped
 * model's quads. Rendering pushes transforms on the render context, outputs the snow, pops them,
 * and then forwards to the wrapped model. Subclasses only decide how the snow is positioned,
 * through transformSnowModel. The default subclass shifts the snow by the state's model offset,
 * and ambient occlusion follows the config.
 */
package uwu.serenity.snowed_in.client.models;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

import uwu.serenity.snowed_in.client.models.overlay.SnowOverlayModel;
import uwu.serenity.snowed_in.client.util.QuadTransformer;
import uwu.serenity.snowed_in.config.RenderMode;
import uwu.serenity.snowed_in.config.SnowyConfig;
import uwu.serenity.snowed_in.content.Snowlogging;

public abstract class SnowyModel extends ForwardingBakedModel {

    public SnowyModel(class_1087 wrapped) {
        this.wrapped = wrapped;
    }

    public static SnowyModel defaultModel(class_1087 wrapped) {
        return new Default(wrapped);
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        emitSnowlayerQuads(blockView, state, pos, randomSupplier, context);
        this.wrapped.emitBlockQuads(blockView, state, pos, randomSupplier, context);
    }

    protected void emitSnowlayerQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        // Only the MODEL render mode draws snow geometry here; any other mode returns without snow
        // quads.
        if (SnowyConfig.renderMode != RenderMode.MODEL) {
            return;
        }

        // Zero layers draws nothing.
        int snowLayers = Math.min(SnowedInRenderStuff.SNOW_MESHES.length, Snowlogging.getSnowLayers(state));
        if (snowLayers == 0) {
            return;
        }

        Mesh snowMesh = SnowedInRenderStuff.SNOW_MESHES[snowLayers - 1].get();

        QuadEmitter emitter = context.getEmitter();

        Matrix4f transform = new Matrix4f();

        transformSnowModel(blockView, state, pos, transform);

        // The subclass pose is pushed first and popped last, after the snow is output, so it
        // applies to both branches below.
        QuadTransformer.begin()
                .mulPose(transform)
                .mulNormal(transform.normal(new Matrix3f()))
                .apply(context::pushTransform);

        if (SnowOverlayModel.shouldRender(blockView, pos)) {
            // Scales X and Z around the block centre by overlayScale while keeping the height.
            // This transform stacks on top of the pose and is popped before the outer one.
            Vector3f scale = new Vector3f(SnowyConfig.overlayScale, 1, SnowyConfig.overlayScale);
            QuadTransformer.begin()
                    .center()
                    .scale(scale)
                    .unCenter()
                    .apply(context::pushTransform);
            snowMesh.outputTo(emitter);
            SnowedInRenderStuff.SNOWY_OVERLAY_MESH.get().outputTo(emitter);
            context.popTransform();
        } else {
            snowMesh.outputTo(emitter);
        }
        context.popTransform();
    }

    @Override
    public boolean isVanillaAdapter() {
        return false;
    }

    @Override
    public boolean method_4708() {
        return switch (SnowyConfig.aoMode) {
            case ALWAYS -> true;
            case NEVER -> false;
            case ORIGINAL -> this.wrapped.method_4708();
        };
    }

    protected abstract void transformSnowModel(class_1920 blockView, class_2680 state, class_2338 pos, Matrix4f pose);

    public static class Default extends SnowyModel {

        private Default(class_1087 wrapped) {
            super(wrapped);
        }

        @Override
        protected void transformSnowModel(class_1920 blockView, class_2680 state, class_2338 pos, Matrix4f pose) {
            // Uses the state's model offset at this position, so the snow follows blocks whose
            // model is shifted in the world.
            class_243 offset = state.method_26226(blockView, pos).method_22882();
            pose.translate(offset.method_46409());
        }
    }
}
