package uwu.serenity.snowed_in.client.util;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.resource.ResourceReloadListenerKeys;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1087;
import net.minecraft.class_1092;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3300;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

import uwu.serenity.snowed_in.SnowedIn;

/**
 * A class that holds on to a reference to a block model via its location.
 */
public class DeferredModel {
    private static final List<DeferredModel> ALL = new ArrayList<>();
    /**
     * Set once the loading plugin has registered every location. Later instances are refused,
     * since their locations would never be requested.
     */
    private static boolean loadingComplete = false;

    private final class_2960 location;
    /**
     * Volatile, so a value written during a reload is seen by threads calling get.
     */
    private volatile class_1087 value;

    /**
     * Create a new DeferredModel that refers to the given location.
     * This must be called before model loading is complete.
     */
    public DeferredModel(class_2960 location) {
        Preconditions.checkState(!loadingComplete, "Cannot create ModelReference after model loading is complete");
        this.location = location;
        ALL.add(this);
    }

    /**
     * Get the resource location of the model referenced by this object.
     */
    public class_2960 location() {
        return location;
    }

    @NotNull
    public class_1087 get() {
        // Nothing can be fetched before the plugin has run.
        if (!loadingComplete) {
            throw new IllegalStateException("Models not yet loaded");
        }
        // Loaded lazily on first use. A later clear makes the next get fetch again.
        if (value == null) {
            tryLoad();
        }

        return Objects.requireNonNull(value, "Empty model reference " + location);
    }

    public void clear() {
        if (value != null) {
            value = null;
        }
    }

    protected void tryLoad() {
        final class_1092 manager = class_310.method_1551().method_1554();
        final class_1087 model = manager.getModel(location);
        // A missing location falls back to the missing model, so requireNonNull fails only if
        // that too is null.
        value = model != null ? model : manager.method_4744();
    }

    @ApiStatus.Internal
    public static void modelLoadingPlugin(ModelLoadingPlugin.Context context) {
        // Asks the loader to load every registered location. Instances created after this point
        // are rejected.
        context.addModels(ALL.stream().map(DeferredModel::location).toList());
        loadingComplete = true;
    }

    @ApiStatus.Internal
    public static class ResourceReloader implements SimpleSynchronousResourceReloadListener {
        private static final class_2960 ID = SnowedIn.loc("partial_model");
        private static final List<class_2960> DEPENDENCIES = List.of(ResourceReloadListenerKeys.MODELS);

        @Override
        public class_2960 getFabricId() {
            return ID;
        }

        @Override
        public Collection<class_2960> getFabricDependencies() {
            return DEPENDENCIES;
        }

        /**
         * Runs after the MODELS listener, so each reference fetches the freshly loaded model
         * instead of keeping the old one.
         */
        @Override
        public void method_14491(class_3300 resourceManager) {
            for (DeferredModel model : ALL) {
                model.clear();
                model.tryLoad();
            }
        }
    }
}
