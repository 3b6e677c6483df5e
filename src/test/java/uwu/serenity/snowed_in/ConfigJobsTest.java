/*
 * Checks what the config file and the mixin choices do at a real start. Each of the first three
 * tests launches this class's main in a child JVM whose working directory is a fresh temp dir. The
 * test reads back the key=value lines main prints, edits config/snowed_in.jsonc as text, and
 * starts again. The last two tests run in this JVM and check the mixin plugin's choices and the
 * modmenu config screen.
 */
package uwu.serenity.snowed_in;

import static org.junit.jupiter.api.Assertions.*;
import static uwu.serenity.snowed_in.Game.*;

import com.bawnorton.mixinsquared.canceller.MixinCancellerRegistrar;
import com.google.gson.JsonParser;
import com.teamresourceful.resourcefulconfig.client.ConfigScreen;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.io.File;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uwu.serenity.snowed_in.client.util.DeferredModel;
import uwu.serenity.snowed_in.mixin.plugin.SnowedInMixinPlugin;

class ConfigJobsTest {
    @TempDir
    Path dir;

    /** A fresh start of the game in a second JVM: what the config and the mixins made of a few plays. */
    public static void main(String[] args) {
        // This runs before level() first touches Game, whose static setup reloads resources, so no
        // models are loaded yet and get throws.
        DeferredModel early = new DeferredModel(new class_2960("test", "early"));
        System.out.println("deferred=" + assertThrows(IllegalStateException.class, early::get).getMessage());
        class_3218 level = level();
        place(level, 3, 1, 3, FENCE.method_9564());
        place(level, 5, 1, 5, CHEST.method_9564());
        // Same 4000 method_18203 calls as ServerJobsTest.snowfall; with the defaults, the fence at
        // POS ends with 1 layer.
        for (int i = 0; i < 4000; i++) {
            level.method_18203(level.getChunk(0, 0), 0);
        }
        System.out.println("snowfall=" + layers(level, POS));
        System.out.println("chest=" + use(level, new class_2338(5, 1, 5), snow(1)) + " fence=" + use(level, POS, snow(1)));
        var canceller = MixinCancellerRegistrar.getCancellers().get(0);
        System.out.println("cancel=" + canceller.shouldCancel(List.of(), "a.snowlogging.FenceMixin") + "," + canceller.shouldCancel(List.of(), "a.FenceMixin"));
    }

    String start(String... classPath) throws Exception {
        // The child reuses this JVM's -javaagent argument; orElseThrow fails the test if there is
        // none.
        String agent = ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent:")).findFirst().orElseThrow();
        // Extra entries are appended to this JVM's class path, which is how a directory holding a
        // fabric.mod.json gets loaded as a mod.
        String cp = System.getProperty("java.class.path") + File.pathSeparator + String.join(File.pathSeparator, classPath);
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), agent, "-cp", cp, ConfigJobsTest.class.getName()).directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a child that writes more than the pipe holds never
        // blocks waiting for a reader.
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), out);
        // Any Exception or Error text in the merged output fails the test even on exit code 0,
        // with the output as the message.
        assertFalse(out.contains("Exception") || out.contains("Error"), out);
        return out;
    }

    void editConfig(String from, String to) throws IOException {
        // A plain text replace: if from is not found, the file stays as it was and only the next
        // start's output shows it.
        Path file = dir.resolve("config/snowed_in.jsonc");
        Files.writeString(file, Files.readString(file).replace(from, to));
    }

    @Test
    void firstStartWritesDefaultsAndEditsHoldAtTheNextStart() throws Exception {
        String out = start();
        assertTrue(out.contains("deferred=Models not yet loaded"), out);
        assertTrue(out.contains("snowfall=1"), out);
        // Parsed JSON trees are compared, so key order and whitespace in the written file don't
        // matter.
        assertEquals(JsonParser.parseString("""
                {"naturalSnowlogging": true, "snowloggedMelting": true, "renderMode": "MODEL", "aoMode": "ORIGINAL", "overlayScale": 1.01,
                 "snowOverlay": true, "fancyFences": true, "disabledBlockMixins": [], "integrations": {"wilderWild": true, "lambdaBetterGrass": true}}
                """), JsonParser.parseString(Files.readString(dir.resolve("config/snowed_in.jsonc"))));
        editConfig("\"naturalSnowlogging\": true", "\"naturalSnowlogging\": false");
        assertTrue(start().contains("snowfall=0"));
    }

    @Test
    void aSwitchedOffBlockMixinIsNotApplied() throws Exception {
        assertTrue(start().contains("chest=field_21466 fence=field_21466"));
        editConfig("\"disabledBlockMixins\": []", "\"disabledBlockMixins\": [\"ChestBlockMixin\"]");
        assertTrue(start().contains("chest=field_5811 fence=field_21466"));
    }

    @Test
    void wilderWildsSnowloggingIsCancelledOnlyWithItLoadedAndTheIntegrationOn() throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("wilderwild")).resolve("fabric.mod.json"), "{\"schemaVersion\": 1, \"id\": \"wilderwild\"}");
        // Without the mod, the canceller cancels nothing; with it, only the snowlogging-package
        // name is cancelled, and switching Integrations.wilderWild off stops that too.
        assertTrue(start().contains("cancel=false,false"));
        assertTrue(start(dir.resolve("wilderwild").toString()).contains("cancel=true,false"));
        editConfig("\"wilderWild\": true", "\"wilderWild\": false");
        assertTrue(start(dir.resolve("wilderwild").toString()).contains("cancel=false,false"));
    }

    @Test
    void pluginMapsMixinPackagesToTheirChoices() {
        SnowedInMixinPlugin plugin = new SnowedInMixinPlugin();
        plugin.onLoad("uwu.serenity.snowed_in.mixin");
        String mixins = "uwu.serenity.snowed_in.mixin.";
        assertTrue(plugin.shouldApplyMixin("", mixins + "compat.twigs.SeashellBlockMixin"));
        // The twigs compat mixin applies because that mod is on this class path; the wilderwild
        // one does not, since no wilderwild mod is loaded here.
        assertFalse(plugin.shouldApplyMixin("", mixins + "compat.wilderwild.SnowloggingMixin"));
    }

    @Test
    void modMenuOpensTheConfigScreen() {
        class_437 parent = new class_437();
        var factory = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory();
        ConfigScreen screen = assertInstanceOf(ConfigScreen.class, factory.create(parent));
        assertSame(parent, screen.lastScreen());
        // Entries show as key = value, and nested ones are prefixed with their category id.
        assertTrue(screen.lines().containsAll(List.of("naturalSnowlogging = true", "overlayScale = 1.01", "integrations.wilderWild = true")), screen.lines().toString());
    }
}
