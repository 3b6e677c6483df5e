/*
 * Keeps a static registry of mesh factories and rebuilds each one's Mesh on resource reload. Each
 * constructor call adds the holder to ALL. The ResourceReloader, declared to depend on the models
 * reload, feeds every factory an emitter from one MeshBuilder and stores the built mesh on that
 * holder. get only returns the last built mesh, so it is null before the first reload, and a
 * holder created after a reload stays null until the next one.
 */
package uwu.serenity.snowed_in.client.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.mesh.MeshBuilder;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.resource.ResourceReloadListenerKeys;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

import org.jetbrains.annotations.ApiStatus;

import uwu.serenity.snowed_in.SnowedIn;

public final class MeshHolder {
    private static final List<MeshHolder> ALL = new ArrayList<>();

    private final Consumer<QuadEmitter> meshFactory;
    private Mesh mesh;

    public MeshHolder(Consumer<QuadEmitter> meshBuilder) {
        this.meshFactory = meshBuilder;
        ALL.add(this);
    }

    public Mesh get() {
        return mesh;
    }

    @ApiStatus.Internal
    public static class ResourceReloader implements SimpleSynchronousResourceReloadListener {
        private static final class_2960 ID = SnowedIn.loc("mesh_holders");
        private static final List<class_2960> DEPENDENCIES = List.of(ResourceReloadListenerKeys.MODELS);

        @Override
        public class_2960 getFabricId() {
            return ID;
        }

        @Override
        public Collection<class_2960> getFabricDependencies() {
            return DEPENDENCIES;
        }

        @Override
        public void method_14491(class_3300 resourceManager) {
            final Renderer renderer = RendererAccess.INSTANCE.getRenderer();
            // Without a Renderer there is no builder, so the error is logged and every holder
            // keeps its previous mesh, which is null if none was ever built.
            if (renderer == null) {
                SnowedIn.LOGGER.error("Could not load renderer! If you are using Sodium make sure Indium is installed!");
                return;
            }
            MeshBuilder builder = renderer.meshBuilder();
            for (MeshHolder holder : ALL) {
                holder.meshFactory.accept(builder.getEmitter());
                holder.mesh = builder.build();
            }
        }
    }
}
