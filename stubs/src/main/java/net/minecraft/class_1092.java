// Stand-in for Minecraft's ModelManager with Fabric API's model loading.
package net.minecraft;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.model.loading.v1.*;
import net.fabricmc.fabric.api.event.*;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.mesh.*;

public class class_1092 {
    private Map<class_2960, class_1087> models = new HashMap<>();
    private final class_773 shaper = new class_773(this);
    private final class_1087 missing = bake(List.of(new double[] {0, 0, 0, 1, 1, 1}), true);

    /**
     * An unknown id gives null here, unlike Minecraft, which returns the missing model.
     */
    public class_1087 getModel(class_2960 id) { return models.get(id); }

    public class_1087 method_4744() { return missing; }

    public class_773 getBlockModelShaper() { return shaper; }

    public void reload() {
        Context context = new Context();
        ModelLoadingPlugin.PLUGINS.forEach(p -> p.onInitializeModelLoader(context));
        Map<class_2960, class_1087> baked = new HashMap<>();
        Map<class_2680, class_2960> stateIds = new HashMap<>();
        for (class_2248 block : class_7923.field_41175) {
            for (class_2680 state : block.method_9595().method_11662()) {
                class_1091 id = class_773.method_3336(class_7923.field_41175.method_10221(block), state);
                stateIds.put(state, id);
                // Each block state gets a model built from its outline boxes, unlike Minecraft,
                // which bakes models from blockstate and model JSON files.
                baked.put(id, bake(state.method_26204().getShape(state).boxes(), true));
            }
        }
        context.ids.forEach(id -> baked.put(id, load(id)));
        baked.replaceAll((id, model) -> context.afterBake.invoker().modifyModelAfterBake(model, () -> id));
        models = baked;
        shaper.ids = stateIds;
    }

    private class_1087 load(class_2960 id) {
        InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json");
        if (in == null) {
            return missing;
        }
        try (in) {
            Json m = new Gson().fromJson(new InputStreamReader(in), Json.class);
            // Only element boxes and the ambient-occlusion flag are read; parents, textures and
            // rotations are ignored, unlike Minecraft's model loader.
            return bake(m.elements == null ? List.of() : m.elements.stream().map(e -> new double[] {e.from[0] / 16, e.from[1] / 16, e.from[2] / 16, e.to[0] / 16, e.to[1] / 16, e.to[2] / 16}).toList(), !Boolean.FALSE.equals(m.ambientocclusion));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static class_1087 bake(List<double[]> boxes, boolean ao) {
        MeshBuilder builder = RendererAccess.INSTANCE.getRenderer().meshBuilder();
        QuadEmitter e = builder.getEmitter();
        for (double[] b : boxes) {
            for (class_2350 face : class_2350.values()) {
                e.square(face, 0, 0, 1, 1, 0);
                for (int i = 0; i < 4; i++) {
                    e.pos(i, (float) (b[0] + e.x(i) * (b[3] - b[0])), (float) (b[1] + e.y(i) * (b[4] - b[1])), (float) (b[2] + e.z(i) * (b[5] - b[2])));
                }
                e.spriteBake(new class_1058(new class_2960("missingno")), MutableQuadView.BAKE_LOCK_UV).cullFace(null).emit();
            }
        }
        return new class_1097(builder.build(), ao);
    }

    private record Json(List<Element> elements, Boolean ambientocclusion) {}

    private record Element(double[] from, double[] to) {}

    private static final class Context implements ModelLoadingPlugin.Context {
        final Set<class_2960> ids = new LinkedHashSet<>();
        final Event<ModelModifier.AfterBake> afterBake = EventFactory.createArrayBacked(ModelModifier.AfterBake.class, modifiers -> (model, context) -> {
            for (ModelModifier.AfterBake m : modifiers) {
                model = m.modifyModelAfterBake(model, context);
            }
            return model;
        });

        public void addModels(class_2960... ids) { addModels(List.of(ids)); }

        public void addModels(Collection<? extends class_2960> ids) { this.ids.addAll(ids); }

        public Event<ModelModifier.AfterBake> modifyModelAfterBake() { return afterBake; }
    }
}
