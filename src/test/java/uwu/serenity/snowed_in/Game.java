/*
 * Shared setup for the test classes. It registers blocks under the test namespace and has a static
 * block that, once per JVM, runs the mod's main and client entrypoints and reloads resources.
 * Helpers build a level, place blocks, use snow, render and look up models. use and render both
 * act at POS, and render writes its state there first, so successive calls on one level replace
 * each other's block.
 */
package uwu.serenity.snowed_in;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import uwu.serenity.snowed_in.content.Snowlogging;

/**
 * The game's part, as the example plays it: the blocks a world holds, the mod's entrypoints, the resource reload.
 */
final class Game {
    /**
     * Static fields are set in textual order before the static block, so every block is created
     * and registered before any entrypoint runs.
     */
    static final class_2248 GROUND = block("ground", new class_2248(props()));
    /**
     * The melting test measures distances from this block.
     */
    static final class_2248 LAMP = block("lamp", new class_2248(props().lightLevel(15)));
    static final class_2493 GRASS = block("grass", new class_2493(props()));
    static final class_2354 FENCE = block("fence", new class_2354(props()));
    static final class_2482 SLAB = block("slab", new class_2482(props()));
    static final class_2261 BUSH = block("bush", new class_2261(props().method_9634()));
    static final class_2281 CHEST = block("chest", new class_2281(props()));
    static final class_2336 ENDER_CHEST = block("ender_chest", new class_2336(props()));
    /**
     * POS sits on the ground layer at y 0, inside chunk (0, 0).
     */
    static final class_2338 POS = new class_2338(3, 1, 3);

    static {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_310.method_1551().reloadResources();
    }

    static class_4970.class_2251 props() {
        return class_4970.class_2251.method_9637();
    }

    static <T extends class_2248> T block(String name, T block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("test", name), block);
    }

    /** A cold, raining level whose ground is a full block at y = 0 under the first chunk. */
    static class_3218 level() {
        class_3218 level = new class_3218();
        level.setBiome(new class_1959(-0.5f));
        level.setRaining(true);
        for (int i = 0; i < 256; i++) {
            // i / 16 and i % 16 walk x and z over 0..15; for example, i = 35 gives (2, 0, 3).
            level.method_8501(new class_2338(i / 16, 0, i % 16), GROUND.method_9564());
        }
        return level;
    }

    static class_2680 snowy(class_2248 block, int layers) {
        // The block must be a SnowloggableBlock, since setSnowLayers casts to it.
        return Snowlogging.setSnowLayers(block.method_9564(), layers);
    }

    static void place(class_1937 level, int x, int y, int z, class_2680 state) {
        level.method_8501(new class_2338(x, y, z), state);
    }

    static int layers(class_1937 level, class_2338 pos) {
        return Snowlogging.getSnowLayers(level.method_8320(pos));
    }

    static class_1269 use(class_1937 level, class_2338 pos, class_1799 stack) {
        // A new player holds the caller's own stack on each call, so any item taken comes off that
        // stack.
        return new class_1657(stack).useItemOn(level, class_1268.field_5808, new class_3965(pos));
    }

    static class_1799 snow(int count) {
        return new class_1799(class_1802.field_8749, count);
    }

    /** Renders the block at POS. */
    static List<QuadView> render(class_1937 level, class_2680 state) {
        level.method_8501(POS, state);
        return class_310.method_1551().renderBlock(level, POS);
    }

    static List<QuadView> quads(class_1087 model, class_1937 level, class_2680 state) {
        RenderContext context = new RenderContext();
        // Emits from the given model with the given state rather than whatever is placed at POS;
        // the random supplier gives null.
        model.emitBlockQuads(level, state, POS, () -> null, context);
        return context.quads();
    }

    static class_1087 model(class_2680 state) {
        return class_310.method_1551().method_1554().getBlockModelShaper().getBlockModel(state);
    }
}
