// Stand-in for Minecraft's client Material.
package net.minecraft;

public class class_4730 {
    private final class_2960 texture;

    public class_4730(class_2960 atlas, class_2960 texture) { this.texture = texture; }

    /**
     * Checks for a classpath file and ignores the atlas the game reads.
     */
    public class_1058 method_24148() {
        String file = "assets/" + texture.method_12836() + "/textures/" + texture.method_12832() + ".png";
        return new class_1058(ClassLoader.getSystemResource(file) != null ? texture : new class_2960("missingno"));
    }
}
