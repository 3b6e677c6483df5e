/*
 * Holds the mod's settings as public static fields, which the Resourceful Config annotations bind
 * to the snowed_in config, with Integrations as a nested category. ConfigJobsTest shows the file
 * written as config/snowed_in.jsonc, with integrations as a nested object. Code reads the fields
 * at each use, so assigning one, as the tests do, takes effect at once. The two static helpers
 * decide which optional mixins get applied.
 */
package uwu.serenity.snowed_in.config;

import com.teamresourceful.resourcefulconfig.common.annotations.Category;
import com.teamresourceful.resourcefulconfig.common.annotations.Config;
import com.teamresourceful.resourcefulconfig.common.annotations.ConfigEntry;
import com.teamresourceful.resourcefulconfig.common.config.EntryType;

import java.util.Arrays;

import net.fabricmc.loader.api.FabricLoader;

@Config("snowed_in")
public final class SnowyConfig {

    @ConfigEntry(id = "naturalSnowlogging", type = EntryType.BOOLEAN, translation = "config.snowed_in.naturalSnowlogging")
    public static boolean naturalSnowlogging = true;

    @ConfigEntry(id = "snowloggedMelting", type = EntryType.BOOLEAN, translation = "config.snowed_in.snowloggedMelting")
    public static boolean snowloggedMelting = true;

    @ConfigEntry(id = "renderMode", type = EntryType.ENUM, translation = "config.snowed_in.renderMode")
    public static RenderMode renderMode = RenderMode.MODEL;

    @ConfigEntry(id = "aoMode", type = EntryType.ENUM, translation = "config.snowed_in.aoMode")
    public static AoMode aoMode = AoMode.ORIGINAL;

    @ConfigEntry(id = "overlayScale", type = EntryType.FLOAT, translation = "config.snowed_in.overlayScale")
    public static float overlayScale = 1.01f;

    @ConfigEntry(id = "snowOverlay", type = EntryType.BOOLEAN, translation = "config.snowed_in.snowOverlay")
    public static boolean snowOverlay = true;

    @ConfigEntry(id = "fancyFences", type = EntryType.BOOLEAN, translation = "config.snowed_in.fancyFences")
    public static boolean fancyFences = true;

    /**
     * Simple class names of the mixins under mixin.blocks that are not applied, e.g. "ChestBlockMixin".
     */
    @ConfigEntry(id = "disabledBlockMixins", type = EntryType.STRING, translation = "config.snowed_in.disabledBlockMixins")
    public static String[] disabledBlockMixins = {};

    @Category(id = "integrations", translation = "config.snowed_in.integrations")
    public static final class Integrations {

        @ConfigEntry(id = "wilderWild", type = EntryType.BOOLEAN, translation = "config.snowed_in.integrations.wilderWild")
        public static boolean wilderWild = true;

        @ConfigEntry(id = "lambdaBetterGrass", type = EntryType.BOOLEAN, translation = "config.snowed_in.integrations.lambdaBetterGrass")
        public static boolean lambdaBetterGrass = true;
    }

    /**
     * A compat mixin's target class exists only when its mod is loaded.
     */
    public static boolean applyCompatMixins(String modId) {
        // Depends on the loader alone: ConfigJobsTest makes wilderwild count as loaded by putting
        // a bare fabric.mod.json on the child's class path.
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    public static boolean applyBlockMixin(String mixinName) {
        // Exact, case-sensitive match on the simple name, so with the default empty array every
        // block mixin applies; listing ChestBlockMixin stops chests taking snow by hand while
        // fences still do.
        return !Arrays.asList(disabledBlockMixins).contains(mixinName);
    }
}
