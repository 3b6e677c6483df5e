// Stand-in for Fabric API's MaterialFinder.
package net.fabricmc.fabric.api.renderer.v1.material;

import net.fabricmc.fabric.api.util.TriState;

public class MaterialFinder {
    private BlendMode blendMode = BlendMode.DEFAULT;
    private TriState ambientOcclusion = TriState.DEFAULT;

    public MaterialFinder blendMode(BlendMode mode) { blendMode = mode; return this; }

    public MaterialFinder ambientOcclusion(TriState mode) { ambientOcclusion = mode; return this; }

    public RenderMaterial find() { return new RenderMaterial(blendMode, ambientOcclusion); }
}
