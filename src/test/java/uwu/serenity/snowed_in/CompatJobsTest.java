/*
 * Checks snowlogging against blocks and models from other mods on the test class path. The twigs
 * blocks, dune grass and base icicles hold snow, and some blocks raise their own quads above the
 * snow. lambdabettergrass's snowy decision and extra layer model follow
 * Integrations.lambdaBetterGrass.
 */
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
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import uwu.serenity.snowed_in.config.SnowyConfig;

class CompatJobsTest {
    final class_3218 level = level();

    /**
     * Places the state at POS and uses one snow item twice, so 2 means both uses took and 0 means
     * neither did.
     */
    int snowTwice(class_2680 state) {
        place(level, 3, 1, 3, state);
        use(level, POS, snow(1));
        use(level, POS, snow(1));
        return layers(level, POS);
    }

    /** The block's own quads come after its snow, raised by this much. */
    void ownQuadsRaisedBy(class_2248 block, float raise) {
        // Every vertex of the block's own quads must come out raised by exactly raise; for the
        // twig, 0.375 is the full height of its three layers, 3 × 0.125.
        List<QuadView> own = render(level, block.method_9564()), snowy = render(level, snowy(block, 3));
        List<QuadView> raised = snowy.subList(snowy.size() - own.size(), snowy.size());
        for (int q = 0; q < own.size(); q++) {
            for (int i = 0; i < 4; i++) {
                assertEquals(own.get(q).y(i) + raise, raised.get(q).y(i), 1e-5);
            }
        }
    }

    @Test
    void twigsBlocksHoldSnowAndSitOnIt() {
        for (class_2248 block : List.of(TwigsBlocks.TWIG, TwigsBlocks.PEBBLE, TwigsBlocks.BRONZED_SEASHELL, TwigsBlocks.OPALINE_SEASHELL,
                TwigsBlocks.TANGERINE_SEASHELL, TwigsBlocks.ROSEATE_SEASHELL)) {
            assertEquals(2, snowTwice(block.method_9564()), block.toString());
        }
        ownQuadsRaisedBy(TwigsBlocks.TWIG, 0.375f);
        ownQuadsRaisedBy(TwigsBlocks.ROSEATE_SEASHELL, 0.096875f);
    }

    @Test
    void duneGrassAndBaseIciclesHoldSnow() {
        assertEquals(2, snowTwice(new DuneGrassBlock(props()).method_9564()));
        class_2680 icicle = new IcicleBlock(props()).method_9564();
        assertEquals(2, snowTwice(icicle.method_11657(IcicleBlock.field_28051, class_5691.field_28068)));
        // The same icicle block with field_28051 set to TIP takes no layers.
        assertEquals(0, snowTwice(icicle.method_11657(IcicleBlock.field_28051, class_5691.TIP)));
    }

    int betterLayerQuads() {
        class_1087 grass = model(GRASS.method_9564());
        return quads(new LBGLayerBakedModel(grass), level, GRASS.method_9564()).size() - quads(grass, level, GRASS.method_9564()).size();
    }

    @Test
    void lambdaBetterGrassAsksOnlyTheBlockAbove() {
        class_2338 grass = POS.method_10074();
        assertEquals(0, betterLayerQuads());
        // With the integration on, only the state passed in decides: a snowlogged fence makes the
        // grass snowy, and a plain fence does not, even with a snow block beside it at (2,1,3).
        assertTrue(LayeredBlockUtils.shouldGrassBeSnowy(level, grass, snowy(FENCE, 1)));
        place(level, 2, 1, 3, class_2246.field_10477.method_9564());
        assertFalse(LayeredBlockUtils.shouldGrassBeSnowy(level, grass, FENCE.method_9564()));
        // Switched off, the layer model adds one quad and a plain fence beside the snow block
        // counts as snowy; once that neighbour becomes field_10124's state, even a snowlogged
        // fence does not.
        SnowyConfig.Integrations.lambdaBetterGrass = false;
        assertEquals(1, betterLayerQuads());
        assertTrue(LayeredBlockUtils.shouldGrassBeSnowy(level, grass, FENCE.method_9564()));
        place(level, 2, 1, 3, class_2246.field_10124.method_9564());
        assertFalse(LayeredBlockUtils.shouldGrassBeSnowy(level, grass, snowy(FENCE, 1)));
        SnowyConfig.Integrations.lambdaBetterGrass = true;
    }
}
