// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft;

public record class_1058(class_2960 id) {
    /**
     * UV bounds are fixed at 0 and 1 here, unlike Minecraft, where they give the sprite's place in
     * the atlas.
     */
    public float method_4594() { return 0; }

    public float method_4577() { return 1; }

    public float method_4593() { return 0; }

    public float method_4575() { return 1; }
}
