/*
 * Client model helpers: a model loading plugin that swaps baked models by id, an event through
 * which other code contributes those swaps, lazily built render materials, and a stream of model
 * locations for a block's states. The swapper fills an immutable id-to-operator map by invoking
 * COLLECT_SWAPS. After each model is baked, it applies the operator registered for that model's
 * id, or returns the model unchanged. Swap listeners must therefore be registered before model
 * loading starts.
 */
package uwu.serenity.snowed_in.client;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_773;
import net.minecraft.class_7923;

import uwu.serenity.snowed_in.SnowedIn;

public class ModelUtils {
    public static final ModelLoadingPlugin SWAPPER = new ModelSwapper();

    /**
     * Array-backed event whose invoker calls every registered listener in turn with the same
     * consumer, so each listener adds its id-to-operator pairs to one shared builder.
     */
    public static final Event<SwapCollectionEvent> COLLECT_SWAPS = EventFactory.createArrayBacked(
            SwapCollectionEvent.class,
            events -> consumer -> {
                for (SwapCollectionEvent event : events) {
                    event.invoke(consumer);
                }
            }
    );

    public static final Supplier<RenderMaterial> DEFAULT = lazyRenderMaterial(f -> {
    });
    public static final Supplier<RenderMaterial> DEFAULT_CUTOUT = lazyRenderMaterial(f -> f.blendMode(BlendMode.CUTOUT));
    public static final Supplier<RenderMaterial> DEFAULT_TRANSLUCENT = lazyRenderMaterial(f -> f.blendMode(BlendMode.TRANSLUCENT));
    public static final Supplier<RenderMaterial> NO_AO = lazyRenderMaterial(f -> f.ambientOcclusion(TriState.FALSE));

    /**
     * Each material is built once on the first get() and then memoized. If no Fabric renderer is
     * available, it logs an error and the memoized value stays null, so callers receive null from
     * then on.
     */
    private static Supplier<RenderMaterial> lazyRenderMaterial(Consumer<MaterialFinder> selector) {
        return Suppliers.memoize(() -> {
                Renderer renderer = RendererAccess.INSTANCE.getRenderer();
                if (renderer == null) {
                    SnowedIn.LOGGER.error("No available renderer! If using Sodium make sure Indium is installed!");
                    return null;
                }
                MaterialFinder finder = renderer.materialFinder();
                selector.accept(finder);
                return finder.find();
        });
    }

    public static Stream<class_1091> blockModelLocations(class_2248 block) {
        return blockModelLocations(block, state -> true);
    }

    public static Stream<class_1091> blockModelLocations(class_2248 block, Predicate<class_2680> filter) {
        class_2960 rl = class_7923.field_41175.method_10221(block);
        // Produces one model location per block state that passes the filter, combining the
        // block's registry id with that state's properties.
        return block.method_9595().method_11662().stream().filter(filter).map(state -> class_773.method_3336(rl, state));
    }

    /**
     * Returns a transform that sets the given material on each quad and returns true, so the quad
     * is kept.
     */
    public static RenderContext.QuadTransform applyMaterial(RenderMaterial material) {
        return quad -> {
            quad.material(material);
            return true;
        };
    }

    /**
     * Has the shape of a quad transform: it forces the cutout material and keeps the quad.
     */
    public static boolean renderCutout(MutableQuadView view) {
        view.material(DEFAULT_CUTOUT.get());
        return true;
    }

    public static boolean renderTranslucent(MutableQuadView view) {
        view.material(DEFAULT_TRANSLUCENT.get());
        return true;
    }

    private static class ModelSwapper implements ModelLoadingPlugin {
        /**
         * Null until first collected; it is rebuilt at every model loader initialization, so
         * reloads pick up the current listeners.
         */
        private Map<class_2960, UnaryOperator<class_1087>> swaps = null;

        @Override
        public void onInitializeModelLoader(ModelLoadingPlugin.Context pluginContext) {
            collectSwaps();
            pluginContext.modifyModelAfterBake().register(this::apply);
        }

        public class_1087 apply(class_1087 model, ModelModifier.AfterBake.Context context) {
            if (swaps == null) {
                collectSwaps();
            }

            // Lookup is by the baked model's id; an id with no registered swap returns the model
            // untouched.
            UnaryOperator<class_1087> swap = swaps.get(context.id());
            return swap != null ? swap.apply(model) : model;
        }

        private void collectSwaps() {
            ImmutableMap.Builder<class_2960, UnaryOperator<class_1087>> builder = ImmutableMap.builder();

            COLLECT_SWAPS.invoker().invoke(builder::put);

            // ImmutableMap.Builder.build throws IllegalArgumentException if two listeners put the
            // same id, so each model id may be swapped by only one operator.
            swaps = builder.build();
        }
    }

    public interface SwapCollectionEvent {
        void invoke(BiConsumer<class_2960, UnaryOperator<class_1087>> swaps);
    }
}
