// Stand-in for Fabric API's ModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

public interface ModelLoadingPlugin {
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    /**
     * Only stores the plugin; Fabric API runs it on each model load.
     */
    static void register(ModelLoadingPlugin plugin) { PLUGINS.add(plugin); }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        void addModels(class_2960... ids);

        void addModels(Collection<? extends class_2960> ids);

        Event<ModelModifier.AfterBake> modifyModelAfterBake();
    }
}
