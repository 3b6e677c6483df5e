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
    final class_2338 pos = new class_2338(3, 1, 3);

    @Test
    void everyMixinAppliesToItsLoadedTarget() throws Exception {
        var config = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("snowed_in.mixins.json"))).getAsJsonObject();
        for (var entry : config.getAsJsonArray("mixins")) {
            String mixin = "uwu.serenity.snowed_in.mixin." + entry.getAsString();
            ClassNode node = new ClassNode();
            new ClassReader(ClassLoader.getSystemResourceAsStream(mixin.replace('.', '/') + ".class")).accept(node, 0);
            Type target = Annotations.<List<Type>>getValue(Annotations.getInvisible(node, Mixin.class), "value").get(0);
            Class.forName(target.getClassName());
            assertFalse(ClassInfo.forName(mixin.replace('.', '/')).getAppliedMixins().isEmpty(), mixin);
        }
    }

    @Test
    void snowloggableStatesCarrySnowLayers() {
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8), FENCE.method_9595().method_11662().stream().map(Snowlogging::getSnowLayers).distinct().sorted().toList());
        assertEquals(List.of(0, 1, 2, 3, 4), SLAB.method_9595().method_11662().stream().map(Snowlogging::getSnowLayers).distinct().sorted().toList());
        assertFalse(GROUND.method_9564().method_28498(SnowloggableBlock.SNOW_LAYERS));
        assertEquals(0, Snowlogging.getSnowLayers(FENCE.method_9564()));
    }

    @Test
    void snowByHandAddsLayersUpToTheMaximum() {
        place(level, 3, 1, 3, FENCE.method_9564());
        class_1799 stack = snow(64);
        for (int i = 1; i <= 8; i++) {
            assertEquals(class_1269.field_21466, use(level, pos, stack));
            assertEquals(i, Snowlogging.getSnowLayers(level.method_8320(pos)));
        }
        assertEquals(class_1269.field_5811, use(level, pos, stack));
        assertEquals(56, stack.getCount());

        place(level, 5, 1, 5, SLAB.method_9564());
        class_1657 creative = new class_1657(stack);
        creative.method_31549().field_7477 = true;
        for (int i = 0; i < 5; i++) {
            creative.useItemOn(level, class_1268.field_5808, new class_3965(new class_2338(5, 1, 5)));
        }
        assertEquals(4, Snowlogging.getSnowLayers(level.method_8320(new class_2338(5, 1, 5))));
        assertEquals(56, stack.getCount());
    }

    @Test
    void snowByHandPassesWhereNoLayerFits() {
        place(level, 3, 1, 3, FENCE.method_9564());
        assertEquals(class_1269.field_5811, use(level, pos, new class_1799(new class_1792(), 1)));
        place(level, 3, 2, 3, FENCE.method_9564());
        place(level, 4, 1, 4, SLAB.method_9564().method_11657(class_2482.field_11501, class_2771.field_12682));
        for (class_2338 at : List.of(new class_2338(3, 2, 3), new class_2338(4, 1, 4), new class_2338(4, 0, 4))) {
            class_2680 before = level.method_8320(at);
            assertEquals(class_1269.field_5811, use(level, at, snow(1)), at.toString());
            assertSame(before, level.method_8320(at));
        }
    }

    @Test
    void breakingLeavesTheSnowBehind() {
        place(level, 3, 1, 3, Snowlogging.setSnowLayers(FENCE.method_9564(), 5));
        new class_1657(snow(1)).destroyBlock(level, pos);
        assertEquals(class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 5), level.method_8320(pos));
    }

    int snowfall(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.method_18203(level.getChunk(0, 0), 0);
        }
        return Snowlogging.getSnowLayers(level.method_8320(pos));
    }

    @Test
    void snowfallSnowlogsUpToTheGameRule() {
        place(level, 3, 1, 3, FENCE.method_9564());
        assertEquals(1, snowfall(3000));
        level.method_8450().set(class_1928.field_40883, 3);
        assertEquals(3, snowfall(6000));
    }

    @Test
    void noSnowfallWhenWarmDryOrSwitchedOff() {
        place(level, 3, 1, 3, FENCE.method_9564());
        level.setBiome(new class_1959(0.8f));
        assertEquals(0, snowfall(3000));
        level.setBiome(new class_1959(-0.5f));
        level.setRaining(false);
        assertEquals(0, snowfall(3000));
        level.setRaining(true);
        SnowyConfig.naturalSnowlogging = false;
        try {
            assertEquals(0, snowfall(3000));
        } finally {
            SnowyConfig.naturalSnowlogging = true;
        }
    }

    int meltNextTo(int lampDistance) {
        class_3218 lit = level();
        place(lit, 3, 1, 3, Snowlogging.setSnowLayers(FENCE.method_9564(), 4));
        place(lit, 3 + lampDistance, 1, 3, LAMP.method_9564());
        lit.method_18203(lit.getChunk(0, 0), 60000);
        return Snowlogging.getSnowLayers(lit.method_8320(pos));
    }

    @Test
    void brightBlockLightMeltsSnowloggedBlocks() {
        assertEquals(0, meltNextTo(1));
        assertEquals(4, meltNextTo(4));
        SnowyConfig.snowloggedMelting = false;
        try {
            assertEquals(4, meltNextTo(1));
        } finally {
            SnowyConfig.snowloggedMelting = true;
        }
    }

    void fall(class_2338 start) {
        class_1540 falling = new class_1540(level, start, class_2246.field_10477.method_9564());
        while (!falling.isRemoved()) {
            falling.method_5773();
        }
    }

    @Test
    void fallingSnowAddsALayerWhereItLands() {
        place(level, 3, 1, 3, class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 7));
        fall(new class_2338(3, 5, 3));
        assertEquals(8, level.method_8320(pos).method_11654(class_2488.field_11518));
        fall(new class_2338(3, 5, 3));
        assertEquals(8, level.method_8320(pos).method_11654(class_2488.field_11518));
        place(level, 5, 1, 5, BUSH.method_9564());
        fall(new class_2338(5, 6, 5));
        assertEquals(1, Snowlogging.getSnowLayers(level.method_8320(new class_2338(5, 1, 5))));
        place(level, 6, 1, 6, SLAB.method_9564());
        fall(new class_2338(6, 6, 6));
        assertEquals(1, Snowlogging.getSnowLayers(level.method_8320(new class_2338(6, 1, 6))));
    }

    static boolean holdsSnow(class_265 shape, double height) {
        return shape.boxes().stream().anyMatch(b -> b[0] == 0 && b[2] == 0 && b[3] == 1 && b[5] == 1 && b[4] == height);
    }

    @Test
    void snowloggedShapesIncludeTheSnow() {
        class_2680 fence = Snowlogging.setSnowLayers(FENCE.method_9564(), 3);
        class_3726 context = class_3726.empty();
        assertTrue(holdsSnow(fence.method_26172(level, pos, context), 0.375));
        assertTrue(holdsSnow(fence.method_26224(level, pos), 0.375));
        assertTrue(holdsSnow(fence.method_26222(level, pos), 0.375));
        assertTrue(holdsSnow(fence.method_26202(level, pos, context), 0.375));
        assertTrue(holdsSnow(fence.method_26194(level, pos, context), 0.25));
        assertFalse(holdsSnow(FENCE.method_9564().method_26172(level, pos, context), 0.375));
        assertTrue(Snowlogging.setSnowLayers(BUSH.method_9564(), 3).method_26194(level, pos, context).method_1110());
    }

    @Test
    void snowStandsOnlyOnEightLayers() {
        class_2680 snow = class_2246.field_10477.method_9564();
        place(level, 3, 1, 3, Snowlogging.setSnowLayers(FENCE.method_9564(), 7));
        assertFalse(snow.method_26184(level, pos.method_10084()));
        place(level, 3, 1, 3, Snowlogging.setSnowLayers(FENCE.method_9564(), 8));
        assertTrue(snow.method_26184(level, pos.method_10084()));
    }

    @Test
    void grassUnderASnowloggedBlockTurnsSnowy() {
        place(level, 3, 0, 3, GRASS.method_9564());
        place(level, 3, 1, 3, FENCE.method_9564());
        assertFalse(level.method_8320(pos.method_10074()).method_11654(class_2493.field_11522));
        use(level, pos, snow(1));
        assertTrue(level.method_8320(pos.method_10074()).method_11654(class_2493.field_11522));
    }

    @Test
    void snowloggedChestsRenderAsModels() {
        for (class_2248 chest : List.of(CHEST, ENDER_CHEST)) {
            assertEquals(class_2464.ENTITYBLOCK_ANIMATED, chest.method_9564().getRenderShape());
            assertEquals(class_2464.field_11458, Snowlogging.setSnowLayers(chest.method_9564(), 1).getRenderShape());
        }
    }
}
