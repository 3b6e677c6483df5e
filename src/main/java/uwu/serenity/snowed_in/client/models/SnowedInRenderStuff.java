/*
 * Holds the client's shared snow geometry and materials: snow meshes for 1 to 8 layers, a side
 * overlay mesh using the snowy overlay sprite, deferred fence overlay models, and the sprite
 * identifiers they use. Each mesh is described as an emitter callback wrapped in a MeshHolder.
 * init does nothing except force these static fields to be created.
 */
package uwu.serenity.snowed_in.client.models;

import java.util.stream.IntStream;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.minecraft.class_1058;
import net.minecraft.class_1723;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4730;

import uwu.serenity.snowed_in.SnowedIn;
import uwu.serenity.snowed_in.client.ModelUtils;
import uwu.serenity.snowed_in.client.util.DeferredModel;
import uwu.serenity.snowed_in.client.util.MeshHolder;

public class SnowedInRenderStuff {

    /**
     * Index i holds the mesh for i + 1 layers, so SNOW_MESHES[0] is one layer and SNOW_MESHES[7]
     * is eight.
     */
    public static final MeshHolder[] SNOW_MESHES = IntStream.range(1, 8 + 1) // 1-8 layers
            .mapToObj(SnowedInRenderStuff::makeSnowMesh)
            .toArray(MeshHolder[]::new);

    public static final DeferredModel FENCE_POST_OVERLAY = blockModel("overlays/snowy_fence_post");
    public static final DeferredModel FENCE_SIDE_OVERLAY = blockModel("overlays/snowy_fence_side");

    public static final class_4730 SNOWY_OVERLAY_MAT = blockMat(SnowedIn.loc("block/snowy_overlay"));

    public static final MeshHolder SNOWY_OVERLAY_MESH = new MeshHolder(emitter -> {
        for (class_2350 dir : class_2350.values()) {
            // Only faces whose axis is not Y get an overlay quad. makeSnowMesh uses the
            // same test for its side faces.
            if (dir.method_10166() == class_2350.class_2351.field_11052) {
                continue;
            }
            class_1058 sprite = SNOWY_OVERLAY_MAT.method_24148();
            // Spans face coordinates from -1 to 0 vertically, which places the quad one unit below
            // the block's own face. The explicit UVs after spriteBake then override the baked
            // coordinates corner by corner.
            emitter.square(dir, 0, -1, 1, 0, 0)
                    .spriteBake(sprite, MutableQuadView.BAKE_ROTATE_NONE)
                    .material(ModelUtils.DEFAULT_CUTOUT.get())
                    .uv(0, sprite.method_4594(), sprite.method_4593())
                    .uv(1, sprite.method_4594(), sprite.method_4575())
                    .uv(2, sprite.method_4577(), sprite.method_4575())
                    .uv(3, sprite.method_4577(), sprite.method_4593())
                    .color(-1, -1, -1, -1)
                    .emit();
        }
    });

    public static final class_4730 SNOW = blockMat(new class_2960("block/snow"));

    private static DeferredModel blockModel(String path) {
        return new DeferredModel(SnowedIn.loc("block/" + path));
    }

    private static class_4730 blockMat(class_2960 loc) {
        return new class_4730(class_1723.field_21668, loc);
    }

    public static void init() {
        // force the class to load
    }

    /**
     * Height is two sixteenths per layer; for example, 3 layers give 0.375. The top quad is inset
     * by 1 - height from the top face, the bottom quad sits on the block floor, and the side quads
     * are height tall.
     */
    public static MeshHolder makeSnowMesh(int layers) {
        float snowHeight = layers * 2 / 16f;
        return new MeshHolder(emitter -> {
            emitter.square(class_2350.field_11036, 0, 0, 1, 1, 1 - snowHeight)
                    .spriteBake(SNOW.method_24148(), MutableQuadView.BAKE_LOCK_UV)
                    .color(-1, -1, -1, -1)
                    .emit();

            emitter.square(class_2350.field_11033, 0, 0, 1, 1, 0)
                    .spriteBake(SNOW.method_24148(), MutableQuadView.BAKE_LOCK_UV)
                    .color(-1, -1, -1, -1)
                    .emit();

            for (class_2350 dir : class_2350.values()) {
                if (dir.method_10166() != class_2350.class_2351.field_11052) {
                    emitter.square(dir, 0, 0, 1, snowHeight, 0)
                            .spriteBake(SNOW.method_24148(), MutableQuadView.BAKE_LOCK_UV)
                            .color(-1, -1, -1, -1)
                            .cullFace(null)
                            .emit();
                }
            }
        });
    }
}
