/*
 * Checks the client side of snowlogging through Game's shared start. It covers which models snowy
 * states get and whether reloads rebuild them, and where snow quads go relative to a block's own.
 * It also covers how ambient occlusion, fancy fences and the snow overlay follow the config, the
 * model registry, and the order in which QuadTransformer applies its steps. Rendering happens at
 * Game.POS in this instance's level, and tests that change a config field set it back at the end.
 */
package uwu.serenity.snowed_in;

import static org.junit.jupiter.api.Assertions.*;
import static uwu.serenity.snowed_in.Game.*;

import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.renderer.v1.mesh.QuadView;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.minecraft.*;

import org.joml.Vector4f;
import org.junit.jupiter.api.Test;

import uwu.serenity.snowed_in.api.SnowyModelRegistry;
import uwu.serenity.snowed_in.client.models.SnowedInRenderStuff;
import uwu.serenity.snowed_in.client.models.SnowyModel;
import uwu.serenity.snowed_in.client.models.fence.SnowyFenceModel;
import uwu.serenity.snowed_in.client.models.overlay.SnowOverlayModel;
import uwu.serenity.snowed_in.client.models.slab.SnowySlabModel;
import uwu.serenity.snowed_in.client.util.QuadTransformer;
import uwu.serenity.snowed_in.config.AoMode;
import uwu.serenity.snowed_in.config.RenderMode;
import uwu.serenity.snowed_in.config.SnowyConfig;

class ClientJobsTest {
    final class_3218 level = level();
    final class_2680 snow = class_2246.field_10477.method_9564();

    /** Some vertex of these quads has an x and a y that pass. */
    static boolean any(List<QuadView> quads, BiPredicate<Float, Float> xy) {
        return quads.stream().anyMatch(q -> IntStream.range(0, 4).anyMatch(i -> xy.test(q.x(i), q.y(i))));
    }

    /** A horizontal quad across the whole block at this height. */
    static boolean topAt(List<QuadView> quads, float y) {
        // All four vertices must be within 1e-5 of y, with x at 0 or less or at 1 or more, so only
        // quads spanning the block's width count; z is not checked.
        return quads.stream().anyMatch(q -> IntStream.range(0, 4).allMatch(i -> Math.abs(q.y(i) - y) < 1e-5 && (q.x(i) <= 0 || q.x(i) >= 1)));
    }

    @Test
    void clientStartSwapsInTheSnowyModels() {
        assertInstanceOf(SnowyFenceModel.class, model(snowy(FENCE, 2)));
        assertInstanceOf(SnowySlabModel.class, model(snowy(SLAB, 2)));
        assertInstanceOf(SnowyModel.Default.class, model(snowy(BUSH, 8)));
        assertInstanceOf(SnowOverlayModel.class, model(snow));
        assertFalse(model(FENCE.method_9564()) instanceof ForwardingBakedModel);
        // References are taken before the reload so the asserts below can show that reloading
        // replaces the fence post overlay and the eighth snow mesh.
        class_1087 post = SnowedInRenderStuff.FENCE_POST_OVERLAY.get();
        var mesh = SnowedInRenderStuff.SNOW_MESHES[7].get();
        assertNotSame(class_310.method_1551().method_1554().method_4744(), post);
        class_310.method_1551().reloadResources();
        assertNotSame(post, SnowedInRenderStuff.FENCE_POST_OVERLAY.get());
        assertNotSame(mesh, SnowedInRenderStuff.SNOW_MESHES[7].get());
        assertInstanceOf(SnowyFenceModel.class, model(snowy(FENCE, 2)));
    }

    @Test
    void snowRendersUnderTheBlocksOwnQuads() {
        List<QuadView> own = render(level, BUSH.method_9564()), snowy = render(level, snowy(BUSH, 1));
        // One layer's top lies at 1/8 = 0.125, and eight layers' at 1.
        assertTrue(topAt(snowy, 0.125f));
        // The bush's own quads form the tail of the snowy list with unchanged heights, so the snow
        // is emitted first and the bush is not raised.
        assertEquals(heights(own), heights(snowy.subList(snowy.size() - own.size(), snowy.size())));
        assertTrue(topAt(render(level, snowy(BUSH, 8)), 1));
        SnowyConfig.renderMode = RenderMode.NONE;
        // With NONE, a snowlogged bush emits exactly as many quads as a plain one.
        assertEquals(own.size(), render(level, snowy(BUSH, 8)).size());
        SnowyConfig.renderMode = RenderMode.MODEL;
    }

    static List<Float> heights(List<QuadView> quads) {
        return quads.stream().flatMap(q -> IntStream.range(0, 4).mapToObj(q::y)).toList();
    }

    @Test
    void ambientOcclusionFollowsTheConfig() {
        class_1087 snowy = SnowyModel.defaultModel(() -> false);
        for (AoMode mode : AoMode.values()) {
            SnowyConfig.aoMode = mode;
            // With a supplier of false, only ALWAYS yields true; under ORIGINAL the result then
            // follows the supplier, as the true case below shows.
            assertEquals(mode == AoMode.ALWAYS, snowy.method_4708());
        }
        SnowyConfig.aoMode = AoMode.ORIGINAL;
        assertTrue(SnowyModel.defaultModel(() -> true).method_4708());
    }

    @Test
    void fancyFencesGetSideAndPostOverlays() {
        class_2680 fence = snowy(FENCE, 1).method_11657(class_2354.field_10907, true);
        int side = quads(SnowedInRenderStuff.FENCE_SIDE_OVERLAY.get(), level, fence).size();
        SnowyConfig.fancyFences = false;
        int plain = render(level, fence).size();
        SnowyConfig.fancyFences = true;
        List<QuadView> fancy = render(level, fence);
        // The fancy count equals the plain count plus every side overlay quad plus every post
        // overlay quad; the plain count is taken with fancyFences off.
        assertEquals(plain + side + quads(SnowedInRenderStuff.FENCE_POST_OVERLAY.get(), level, fence).size(), fancy.size());
        assertTrue(any(fancy.subList(plain, plain + side), (x, y) -> x > 0.99f));
        // A block at (3,2,3), right above POS, drops the post overlay but keeps the side one.
        place(level, 3, 2, 3, GROUND.method_9564());
        assertEquals(plain + side, render(level, fence).size());
    }

    @Test
    void slabSnowSitsOnBottomSlabs() {
        // Default slab: the layer sits on the upper half, 0.5 + 0.125 = 0.625; with field_12679 it
        // sits on the floor at 0.125.
        assertTrue(topAt(render(level, snowy(SLAB, 1)), 0.625f));
        assertTrue(topAt(render(level, snowy(SLAB, 1).method_11657(class_2482.field_11501, class_2771.field_12679)), 0.125f));
    }

    @Test
    void snowOverlaySkirtsTheBlockBelow() {
        // The snow block's overlay reaches below y -0.99 and past x -0.004, outside the block's
        // own footprint; snowlogged states get it too.
        assertTrue(any(render(level, snow), (x, y) -> y < -0.99f && x < -0.004f));
        assertTrue(any(render(level, snowy(BUSH, 1)), (x, y) -> y < -0.99f));
        SnowyConfig.snowOverlay = false;
        assertFalse(any(render(level, snow), (x, y) -> y < 0));
        SnowyConfig.snowOverlay = true;
        // With grass at (3,0,3), directly below POS, no vertex goes below y 0.
        place(level, 3, 0, 3, GRASS.method_9564());
        assertFalse(any(render(level, snow), (x, y) -> y < 0));
    }

    @Test
    void modelRegistryGivesFactoriesByBlock() {
        class_1087 plain = model(GROUND.method_9564());
        Predicate<class_2248> lamp = block -> block == LAMP;
        SnowyModelRegistry.register(lamp, SnowySlabModel::new);
        assertInstanceOf(SnowySlabModel.class, SnowyModelRegistry.get(LAMP).apply(plain));
        assertThrows(IllegalStateException.class, () -> SnowyModelRegistry.register(lamp, SnowySlabModel::new));
    }

    @Test
    void quadTransformerActsLastStepFirst() {
        // The expected values match scaling by 2 about 0.5: x = 0.5 + 2 × 0.5 = 1.5 and y = 0.5 +
        // 2 × (0 − 0.5) = −0.5.
        Vector4f v = QuadTransformer.begin().center().scale(2).unCenter().end().transform(new Vector4f(1, 0, 0, 1));
        assertEquals(1.5f, v.x, 1e-6);
        assertEquals(-0.5f, v.y, 1e-6);
        QuadTransformer claimed = QuadTransformer.begin();
        // begin hands out a single claimed transformer; a second begin before reset throws, and
        // reset frees it for later tests.
        assertThrows(IllegalStateException.class, QuadTransformer::begin);
        claimed.reset();
    }
}
