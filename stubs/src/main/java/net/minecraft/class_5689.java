// Stand-in for Minecraft's PointedDripstoneBlock.
package net.minecraft;

public class class_5689 extends class_2248 {
    public static final class_2754<class_5691> field_28051 = class_2754.method_11850("thickness", class_5691.class);

    public class_5689(class_2251 p) { super(p); }

    protected void method_9515(class_2689.class_2690 b) { b.method_11667(field_28051); }

    /**
     * One shape for every thickness, unlike the game.
     */
    public class_265 getShape(class_2680 s) { return method_9541(5, 0, 5, 11, 16, 11); }
}
