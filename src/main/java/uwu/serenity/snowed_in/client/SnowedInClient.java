/*
 * Client entry point that wires up model and resource loading: it registers the swapper and
 * deferred-model plugins, reload listeners for meshes and deferred models, optional Twigs compat,
 * and the snowy model factories. Its COLLECT_SWAPS listener walks the block registry and maps
 * every snowlogged state model of a supporting block to that block's registered factory. It maps
 * every state model of the vanilla snow block to the overlay model. It also builds the config
 * screen.
 */
package uwu.serenity.snowed_in.client;

import com.teamresourceful.resourcefulconfig.client.ConfigScreen;
import com.teamresourceful.resourcefulconfig.common.config.ResourcefulConfig;

import java.util.function.UnaryOperator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1087;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2354;
import net.minecraft.class_2482;
import net.minecraft.class_3264;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import uwu.serenity.snowed_in.SnowedIn;
import uwu.serenity.snowed_in.api.SnowyModelRegistry;
import uwu.serenity.snowed_in.client.models.SnowedInRenderStuff;
import uwu.serenity.snowed_in.client.models.fence.SnowyFenceModel;
import uwu.serenity.snowed_in.client.models.overlay.SnowOverlayModel;
import uwu.serenity.snowed_in.client.models.slab.SnowySlabModel;
import uwu.serenity.snowed_in.client.util.DeferredModel;
import uwu.serenity.snowed_in.client.util.MeshHolder;
import uwu.serenity.snowed_in.config.SnowyConfig;
import uwu.serenity.snowed_in.content.Snowlogging;
import uwu.serenity.snowed_in.integrations.twigs.TwigsCompat;

public class SnowedInClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // register model swapper
        ModelLoadingPlugin.register(ModelUtils.SWAPPER);
        ModelLoadingPlugin.register(DeferredModel::modelLoadingPlugin);

        // register resource listeners
        ResourceManagerHelper resources = ResourceManagerHelper.get(class_3264.field_14188);
        resources.registerReloadListener(new MeshHolder.ResourceReloader());
        resources.registerReloadListener(new DeferredModel.ResourceReloader());

        // initialize compat
        if (FabricLoader.getInstance().isModLoaded("twigs")) {
            TwigsCompat.initClient();
        }

        // force class load
        SnowedInRenderStuff.init();

        // register custom snowy models
        SnowyModelRegistry.register(block -> block instanceof class_2354, SnowyFenceModel::new);
        SnowyModelRegistry.register(block -> block instanceof class_2482, SnowySlabModel::new);
        ModelUtils.COLLECT_SWAPS.register(swaps -> {
            // Runs each time swaps are collected; the factory is looked up once per block and
            // shared by all of that block's snowlogged state models.
            for (class_2248 block : class_7923.field_41175) {
                if (Snowlogging.supportsSnowlogging(block)) {
                    UnaryOperator<class_1087> swapper = SnowyModelRegistry.get(block);
                    ModelUtils.blockModelLocations(block, Snowlogging::isSnowlogged).forEach(rl -> swaps.accept(rl, swapper));
                }
            }

            // custom snow block model
            ModelUtils.blockModelLocations(class_2246.field_10477).forEach(rl -> swaps.accept(rl, SnowOverlayModel::new));
        });
    }

    public static ConfigScreen createConfigScreen(class_437 parent) {
        ResourcefulConfig config = SnowedIn.CONFIGURATOR.getConfig(SnowyConfig.class);
        // Returns null when the configurator has no SnowyConfig registered, so callers must handle
        // a missing screen.
        if (config == null) {
            return null;
        }
        return new ConfigScreen(parent, null, config);
    }
}
