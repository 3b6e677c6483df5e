package uwu.serenity.snowed_in;

import static org.junit.jupiter.api.Assertions.*;
import static uwu.serenity.snowed_in.Game.*;

import com.ninni.twigs.registry.TwigsBlocks;
import com.ordana.immersive_weathering.blocks.DuneGrassBlock;
import com.ordana.immersive_weathering.blocks.IcicleBlock;

import dev.lambdaurora.lambdabettergrass.model.LBGLayerBakedModel;
import dev.lambdaurora.lambdabettergrass.util.LayeredBlockUtils;

import java.util.List;

import net.fabricmc.fabric.api.renderer.v1.mesh.QuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import uwu.serenity.snowed_in.config.SnowyConfig;
import uwu.serenity.snowed_in.content.Snowlogging;

class CompatJobsTest {
    final class_3218 level = level();
    final class_2338 pos = new class_2338(3, 1, 3);

    int snowTwice(class_2680 state) {
        place(level, 3, 1, 3, state);
        use(level, pos, snow(1));
        use(level, pos, snow(1));
        return Snowlogging.getSnowLayers(level.method_8320(pos));
    }

    /** Renders the block with and without snow: its own quads come last, raised by this much. */
    void ownQuadsRaisedBy(class_2248 block, int layers, float raise) {
        place(level, 3, 1, 3, block.method_9564());
        List<QuadView> plain = render(level, pos);
        place(level, 3, 1, 3, Snowlogging.setSnowLayers(block.method_9564(), layers));
        List<QuadView> snowy = render(level, pos);
        List<QuadView> own = snowy.subList(snowy.size() - plain.size(), snowy.size());
        for (int q = 0; q < plain.size(); q++) {
            for (int i = 0; i < 4; i++) {
                assertEquals(plain.get(q).y(i) + raise, own.get(q).y(i), 1e-5);
            }
        }
    }

    @Test
    void twigsBlocksHoldSnowAndSitOnIt() {
        for (class_2248 block : List.of(TwigsBlocks.TWIG, TwigsBlocks.PEBBLE, TwigsBlocks.BRONZED_SEASHELL, TwigsBlocks.OPALINE_SEASHELL,
                TwigsBlocks.TANGERINE_SEASHELL, TwigsBlocks.ROSEATE_SEASHELL)) {
            assertEquals(2, snowTwice(block.method_9564()), block.toString());
        }
        ownQuadsRaisedBy(TwigsBlocks.PEBBLE, 3, 0.375f);
        ownQuadsRaisedBy(TwigsBlocks.ROSEATE_SEASHELL, 3, 0.096875f);
    }

    @Test
    void duneGrassAndBaseIciclesHoldSnow() {
        assertEquals(2, snowTwice(new DuneGrassBlock(class_4970.class_2251.method_9637().method_9634()).method_9564()));
        class_2680 icicle = new IcicleBlock(class_4970.class_2251.method_9637()).method_9564();
        assertEquals(2, snowTwice(icicle.method_11657(IcicleBlock.field_28051, class_5691.field_28068)));
        assertEquals(0, snowTwice(icicle.method_11657(IcicleBlock.field_28051, class_5691.TIP)));
    }

    int layerQuads() {
        RenderContext context = new RenderContext();
        class_1087 grass = class_310.method_1551().method_1554().getBlockModelShaper().getBlockModel(GRASS.method_9564());
        new LBGLayerBakedModel(grass).emitBlockQuads(level, GRASS.method_9564(), pos, () -> null, context);
        grass.emitBlockQuads(level, GRASS.method_9564(), pos, () -> null, context);
        return context.quads().size() - 2 * render(level, new class_2338(3, 0, 3)).size();
    }

    @Test
    void lambdaBetterGrassAsksOnlyTheBlockAbove() {
        place(level, 3, 0, 3, GRASS.method_9564());
        class_2680 snowlogged = Snowlogging.setSnowLayers(FENCE.method_9564(), 1);
        assertEquals(0, layerQuads());
        assertTrue(LayeredBlockUtils.shouldGrassBeSnowy(level, pos.method_10074(), snowlogged));
        place(level, 2, 1, 3, class_2246.field_10477.method_9564());
        assertFalse(LayeredBlockUtils.shouldGrassBeSnowy(level, pos.method_10074(), FENCE.method_9564()));
        SnowyConfig.Integrations.lambdaBetterGrass = false;
        assertEquals(1, layerQuads());
        assertTrue(LayeredBlockUtils.shouldGrassBeSnowy(level, pos.method_10074(), FENCE.method_9564()));
        place(level, 2, 1, 3, class_2246.field_10124.method_9564());
        assertFalse(LayeredBlockUtils.shouldGrassBeSnowy(level, pos.method_10074(), snowlogged));
        SnowyConfig.Integrations.lambdaBetterGrass = true;
    }
}
