/*
 * Checks the server side of snowlogging, with a fresh level for each test instance. It checks that
 * every listed mixin reached its target, which states carry layers, and that snow by hand stops at
 * each block's maximum. It also covers breaking, snowfall and melting through chunk calls, falling
 * snow, and the shapes snow adds. The rest covers snow standing on snowlogged blocks, grass
 * turning snowy, chest render shapes and the Snowlogging helpers' edge cases. Tests that change a
 * config field set it back at the end.
 */
package uwu.serenity.snowed_in;

import static org.junit.jupiter.api.Assertions.*;
import static uwu.serenity.snowed_in.Game.*;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.transformer.ClassInfo;
import org.spongepowered.asm.util.Annotations;

import uwu.serenity.snowed_in.api.SnowloggableBlock;
import uwu.serenity.snowed_in.config.SnowyConfig;
import uwu.serenity.snowed_in.content.Snowlogging;

class ServerJobsTest {
    final class_3218 level = level();
    final class_2680 snow = class_2246.field_10477.method_9564();

    @Test
    void everyMixinAppliesToItsLoadedTarget() throws Exception {
        // Each mixins entry is read with ASM without loading it; its first @Mixin target is loaded
        // with Class.forName so the mixin gets applied, and ClassInfo must then report applied
        // mixins for it.
        var config = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("snowed_in.mixins.json"))).getAsJsonObject();
        for (var entry : config.getAsJsonArray("mixins")) {
            String mixin = "uwu/serenity/snowed_in/mixin/" + entry.getAsString().replace('.', '/');
            ClassNode node = new ClassNode();
            new ClassReader(ClassLoader.getSystemResourceAsStream(mixin + ".class")).accept(node, 0);
            Class.forName(Annotations.<List<Type>>getValue(Annotations.getInvisible(node, Mixin.class), "value").get(0).getClassName());
            assertFalse(ClassInfo.forName(mixin).getAppliedMixins().isEmpty(), mixin);
        }
    }

    List<Integer> layerValues(class_2248 block) {
        // Collects the distinct layer counts over all of the block's states, sorted.
        return block.method_9595().method_11662().stream().map(Snowlogging::getSnowLayers).distinct().sorted().toList();
    }

    @Test
    void snowloggableStatesCarrySnowLayers() {
        // Fences range over 0..8 and slabs over 0..4; a plain block gets no property, and default
        // states hold no layers.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8), layerValues(FENCE));
        assertEquals(List.of(0, 1, 2, 3, 4), layerValues(SLAB));
        assertFalse(GROUND.method_9564().method_28498(SnowloggableBlock.SNOW_LAYERS));
        assertEquals(0, Snowlogging.getSnowLayers(FENCE.method_9564()));
    }

    @Test
    void snowByHandAddsLayersUpToTheMaximum() {
        place(level, 3, 1, 3, FENCE.method_9564());
        class_1799 stack = snow(64);
        // Each of the eight uses returns field_21466 and adds one layer; the ninth returns
        // field_5811, leaving 64 − 8 = 56 items.
        for (int i = 1; i <= 8; i++) {
            assertEquals(class_1269.field_21466, use(level, POS, stack));
            assertEquals(i, layers(level, POS));
        }
        assertEquals(class_1269.field_5811, use(level, POS, stack));
        assertEquals(56, stack.getCount());

        class_2338 slab = new class_2338(5, 1, 5);
        place(level, 5, 1, 5, SLAB.method_9564());
        class_1657 creative = new class_1657(stack);
        // With field_7477 set, five uses stop at the slab's cap of 4 and the count stays at 56.
        creative.method_31549().field_7477 = true;
        for (int i = 0; i < 5; i++) {
            creative.useItemOn(level, class_1268.field_5808, new class_3965(slab));
        }
        assertEquals(4, layers(level, slab));
        assertEquals(56, stack.getCount());
    }

    @Test
    void snowByHandPassesWhereNoLayerFits() {
        place(level, 3, 1, 3, FENCE.method_9564());
        assertEquals(class_1269.field_5811, use(level, POS, new class_1799(new class_1792(), 1)));
        // Each spot must refuse the snow and keep the identical state: the fence stacked on an
        // unsnowed fence, since snow stands only on eight layers, a slab with field_12682, and
        // plain ground.
        place(level, 3, 2, 3, FENCE.method_9564());
        place(level, 4, 1, 4, SLAB.method_9564().method_11657(class_2482.field_11501, class_2771.field_12682));
        for (class_2338 pos : List.of(POS.method_10084(), new class_2338(4, 1, 4), new class_2338(4, 0, 4))) {
            class_2680 before = level.method_8320(pos);
            assertEquals(class_1269.field_5811, use(level, pos, snow(1)), pos.toString());
            assertSame(before, level.method_8320(pos));
        }
    }

    @Test
    void breakingLeavesTheSnowBehind() {
        place(level, 3, 1, 3, snowy(FENCE, 5));
        // destroyBlock leaves a snow block holding the fence's 5 layers.
        new class_1657(snow(1)).destroyBlock(level, POS);
        assertEquals(snow.method_11657(class_2488.field_11518, 5), level.method_8320(POS));
    }

    int snowfall() {
        for (int i = 0; i < 4000; i++) {
            level.method_18203(level.getChunk(0, 0), 0);
        }
        return layers(level, POS);
    }

    @Test
    void snowfallSnowlogsUpToTheGameRule() {
        place(level, 3, 1, 3, FENCE.method_9564());
        // By default, snowfall stops at 1 layer; after class_1928.field_40883 is set to 3, the
        // first round goes unchecked and the second must reach 3.
        assertEquals(1, snowfall());
        level.method_8450().set(class_1928.field_40883, 3);
        snowfall();
        assertEquals(3, snowfall());
    }

    @Test
    void noSnowfallWhenWarmOrSwitchedOff() {
        place(level, 3, 1, 3, FENCE.method_9564());
        // A 0.8 biome gets no snow, and neither does a cold one with naturalSnowlogging off.
        level.setBiome(new class_1959(0.8f));
        assertEquals(0, snowfall());
        level.setBiome(new class_1959(-0.5f));
        SnowyConfig.naturalSnowlogging = false;
        assertEquals(0, snowfall());
        SnowyConfig.naturalSnowlogging = true;
    }

    /**
     * Uses a fresh level per call, with a 4-layer fence at POS, the lamp distance blocks along x,
     * and one method_18203 call with 60000.
     */
    int meltBesideALamp(int distance) {
        class_3218 lit = level();
        place(lit, 3, 1, 3, snowy(FENCE, 4));
        place(lit, 3 + distance, 1, 3, LAMP.method_9564());
        lit.method_18203(lit.getChunk(0, 0), 60000);
        return layers(lit, POS);
    }

    @Test
    void brightBlockLightMeltsSnowloggedBlocks() {
        // At 3 blocks all four layers melt, at 4 none do; with melting off, even 1 block away
        // keeps all four.
        assertEquals(0, meltBesideALamp(3));
        assertEquals(4, meltBesideALamp(4));
        SnowyConfig.snowloggedMelting = false;
        assertEquals(4, meltBesideALamp(1));
        SnowyConfig.snowloggedMelting = true;
    }

    void fall(int x, int z) {
        fall(x, z, snow);
    }

    void fall(int x, int z, class_2680 state) {
        class_1540 falling = new class_1540(level, new class_2338(x, 6, z), state);
        while (!falling.isRemoved()) {
            falling.method_5773();
        }
    }

    @Test
    void onlyFallingSnowAddsALayerWhereItLands() {
        place(level, 3, 1, 3, snow.method_11657(class_2488.field_11518, 7));
        // Falling snow tops a 7-layer snow block up to 8 and snowlogs a bush and a slab with one
        // layer each; a falling ground block replaces a bush or snow outright.
        fall(3, 3);
        fall(3, 3);
        assertEquals(8, level.method_8320(POS).method_11654(class_2488.field_11518));
        place(level, 5, 1, 5, BUSH.method_9564());
        place(level, 6, 1, 6, SLAB.method_9564());
        fall(5, 5);
        fall(6, 6);
        assertEquals(1, layers(level, new class_2338(5, 1, 5)));
        assertEquals(1, layers(level, new class_2338(6, 1, 6)));
        place(level, 7, 1, 7, BUSH.method_9564());
        place(level, 8, 1, 8, snow);
        fall(7, 7, GROUND.method_9564());
        fall(8, 8, GROUND.method_9564());
        assertEquals(GROUND.method_9564(), level.method_8320(new class_2338(7, 1, 7)));
        assertEquals(GROUND.method_9564(), level.method_8320(new class_2338(8, 1, 8)));
    }

    /** The shape holds a box across the whole block, from the floor up to this height. */
    static boolean holdsSnow(class_265 shape, double height) {
        return holdsSnow(shape, 0, height);
    }

    static boolean holdsSnow(class_265 shape, double bottom, double top) {
        // b[0], b[3] and b[5] must be 0, 1 and 1, and b[1] and b[4] the given bottom and top; b[2]
        // is not checked.
        return shape.boxes().stream().anyMatch(b -> b[0] == 0 && b[1] == bottom && b[3] == 1 && b[4] == top && b[5] == 1);
    }

    @Test
    void snowloggedShapesIncludeTheSnow() {
        class_2680 fence = snowy(FENCE, 3);
        class_3726 context = class_3726.empty();
        // Four of the five shape queries include the full 3-layer box up to 0.375; method_26194's
        // reaches only 0.25.
        assertTrue(holdsSnow(fence.method_26172(level, POS, context), 0.375));
        assertTrue(holdsSnow(fence.method_26224(level, POS), 0.375));
        assertTrue(holdsSnow(fence.method_26222(level, POS), 0.375));
        assertTrue(holdsSnow(fence.method_26202(level, POS, context), 0.375));
        assertTrue(holdsSnow(fence.method_26194(level, POS, context), 0.25));
        assertFalse(holdsSnow(FENCE.method_9564().method_26172(level, POS, context), 0.375));
        // A snowlogged bush has an empty method_26194 shape, yet its method_26172 shape still
        // holds the snow.
        assertTrue(snowy(BUSH, 3).method_26194(level, POS, context).method_1110());
        assertTrue(holdsSnow(snowy(BUSH, 3).method_26172(level, POS, context), 0.375));

        class_2338 slab = new class_2338(5, 1, 5);
        place(level, 5, 1, 5, SLAB.method_9564());
        use(level, slab, snow(1));
        use(level, slab, snow(1));
        // Two layers on a default slab span 0.5 to 0.75; four reach 1, and with four,
        // method_26194's box stops at 0.875.
        assertTrue(holdsSnow(level.method_8320(slab).method_26172(level, slab, context), 0.5, 0.75));
        use(level, slab, snow(1));
        use(level, slab, snow(1));
        class_2680 bottom = level.method_8320(slab);
        assertTrue(holdsSnow(bottom.method_26172(level, slab, context), 0.5, 1));
        assertTrue(holdsSnow(bottom.method_26224(level, slab), 0.5, 1));
        assertTrue(holdsSnow(bottom.method_26222(level, slab), 0.5, 1));
        assertTrue(holdsSnow(bottom.method_26202(level, slab, context), 0.5, 1));
        assertTrue(holdsSnow(bottom.method_26194(level, slab, context), 0.5, 0.875));
        assertTrue(holdsSnow(snowy(SLAB, 2).method_11657(class_2482.field_11501, class_2771.field_12679).method_26172(level, slab, context), 0.25));
    }

    @Test
    void snowStandsOnlyOnEightLayers() {
        place(level, 3, 1, 3, snowy(FENCE, 7));
        // Snow can't stand on a fence with 7 layers, but can with 8.
        assertFalse(snow.method_26184(level, POS.method_10084()));
        place(level, 3, 1, 3, snowy(FENCE, 8));
        assertTrue(snow.method_26184(level, POS.method_10084()));
    }

    @Test
    void grassUnderASnowloggedBlockTurnsSnowy() {
        place(level, 3, 0, 3, GRASS.method_9564());
        place(level, 3, 1, 3, FENCE.method_9564());
        assertFalse(level.method_8320(POS.method_10074()).method_11654(class_2493.field_11522));
        use(level, POS, snow(1));
        assertTrue(level.method_8320(POS.method_10074()).method_11654(class_2493.field_11522));
    }

    @Test
    void snowloggedChestsRenderAsModels() {
        for (class_2248 chest : List.of(CHEST, ENDER_CHEST)) {
            assertEquals(class_2464.ENTITYBLOCK_ANIMATED, chest.method_9564().getRenderShape());
            // Snowlogging switches both chest classes' render shape from ENTITYBLOCK_ANIMATED to
            // field_11458.
            assertEquals(class_2464.field_11458, snowy(chest, 1).getRenderShape());
        }
    }

    @Test
    void snowloggingRules() {
        assertEquals(0, Snowlogging.getSnowLayers(snow.method_11657(class_2488.field_11518, 3)));
        assertTrue(Snowlogging.isSnowy(snow));
        assertTrue(Snowlogging.isSnowy(snowy(FENCE, 1)));
        assertFalse(Snowlogging.isSnowy(FENCE.method_9564()));
        assertTrue(Snowlogging.toSnowBlockState(FENCE.method_9564()).isEmpty());
        class_265 shape = class_259.method_1077();
        // An unsnowed state gets the very same shape object back, and shapeOf is never called.
        assertSame(shape, Snowlogging.getModifiedShape(shape, FENCE.method_9564(), s -> class_259.method_1073()));
        assertFalse(Snowlogging.supportsSnowlogging(GROUND));
    }
}
