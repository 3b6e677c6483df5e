// Stand-in for Minecraft's SnowLayerBlock.
package net.minecraft;

public class class_2488 extends class_2248 {
    public static final class_2758 field_11518 = class_2758.method_11867("layers", 1, 8);

    public class_2488(class_2251 p) { super(p); }

    protected void method_9515(class_2689.class_2690 b) { b.method_11667(field_11518); }

    public class_265 getShape(class_2680 s) { return method_9541(0, 0, 0, 16, s.method_11654(field_11518) * 2, 16); }

    public class_265 getCollisionShape(class_2680 s) { return method_9541(0, 0, 0, 16, (s.method_11654(field_11518) - 1) * 2, 16); }

    public class_265 getVisualShape(class_2680 s) { return getShape(s); }

    public class_265 getInteractionShape(class_2680 s) { return getShape(s); }

    public class_265 getBlockSupportShape(class_2680 s) { return getShape(s); }

    /**
     * Unlike Minecraft, this skips the game's ice and honey cases for the block below and needs a
     * full cube, not just a full top face.
     */
    public boolean method_9558(class_2680 s, class_4538 level, class_2338 pos) {
        class_2680 below = level.method_8320(pos.method_10074());
        return below.method_26234(level, pos.method_10074()) || (below.method_27852(this) && below.method_11654(field_11518) == 8);
    }
}
