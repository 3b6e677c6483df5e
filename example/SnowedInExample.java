/*
 * Plays one start of the game by hand. It registers three blocks under the example namespace, runs
 * the mod's main and client entrypoints and reloads resources. It then lays a three-block strip of
 * ground with a fence and a slab on it. It uses a sixteen-item stack three times on each of three
 * spots and prints each state and the stack count. Last, it prints how many quads the fence
 * renders and the lines of the config screen reached through the modmenu entrypoint.
 */
import com.teamresourceful.resourcefulconfig.client.ConfigScreen;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** Plays the game's part: starts the mod as the game would, builds a small level and snows on it. */
public class SnowedInExample {
    /**
     * Hands the block to class_2378.method_10230 under the id example:name and returns that call's
     * result, typed as the block's own class.
     */
    static <T extends class_2248> T block(String name, T block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("example", name), block);
    }

    public static void main(String[] args) {
        class_2248 ground = block("ground", new class_2248(class_4970.class_2251.method_9637()));
        class_2248 fence = block("fence", new class_2354(class_4970.class_2251.method_9637()));
        class_2248 slab = block("slab", new class_2482(class_4970.class_2251.method_9637()));

        // The steps run in the same order as Game's static setup: blocks first, then main
        // entrypoints, then client entrypoints, then the reload.
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_310.method_1551().reloadResources();

        class_3218 level = new class_3218();
        class_1799 snow = new class_1799(class_1802.field_8749, 16);
        class_1657 player = new class_1657(snow);
        for (int x = 0; x < 3; x++) {
            level.method_8501(new class_2338(x, 0, 0), ground.method_9564());
        }
        level.method_8501(new class_2338(1, 1, 0), fence.method_9564());
        level.method_8501(new class_2338(2, 1, 0), slab.method_9564());
        // One player and one stack serve all three spots, so each printed count is the total left
        // so far, not a fresh 16.
        for (class_2338 pos : new class_2338[] {new class_2338(0, 0, 0), new class_2338(1, 1, 0), new class_2338(2, 1, 0)}) {
            for (int i = 0; i < 3; i++) {
                player.useItemOn(level, class_1268.field_5808, new class_3965(pos));
            }
            System.out.println("snow used 3 times on " + level.method_8320(pos) + ", stack " + snow.getCount());
        }

        var quads = class_310.method_1551().renderBlock(level, new class_2338(1, 1, 0));
        // The snow is drawn first, its top face first of all.
        System.out.println("snowlogged fence renders " + quads.size() + " quads, its snow's top at y " + quads.get(0).y(0));

        // Takes the first modmenu entrypoint; get(0) throws if none is declared.
        ModMenuApi modMenu = loader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        ConfigScreen screen = (ConfigScreen) modMenu.getModConfigScreenFactory().create(new class_437());
        System.out.println("config screen:");
        screen.lines().forEach(line -> System.out.println("  " + line));
    }
}
