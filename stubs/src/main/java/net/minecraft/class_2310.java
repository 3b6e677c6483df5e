// Stand-in for Minecraft's CrossCollisionBlock.
package net.minecraft;

public abstract class class_2310 extends class_2248 {
    public static final class_2746 field_10905 = class_2746.method_11825("north"), field_10907 = class_2746.method_11825("east"),
            field_10904 = class_2746.method_11825("south"), field_10903 = class_2746.method_11825("west");

    public class_2310(class_2251 p) { super(p); }

    /**
     * Only the four side properties are defined, unlike Minecraft, which also adds waterlogged.
     */
    protected void method_9515(class_2689.class_2690 b) { b.method_11667(field_10905, field_10907, field_10904, field_10903); }

    protected static class_265 post(class_2680 s, double w, double h) {
        class_265 r = method_9541(8 - w, 0, 8 - w, 8 + w, h, 8 + w);
        if (s.method_11654(field_10905)) r = class_259.method_1084(r, method_9541(8 - w, 0, 0, 8 + w, h, 8 - w));
        if (s.method_11654(field_10904)) r = class_259.method_1084(r, method_9541(8 - w, 0, 8 + w, 8 + w, h, 16));
        if (s.method_11654(field_10903)) r = class_259.method_1084(r, method_9541(0, 0, 8 - w, 8 - w, h, 8 + w));
        if (s.method_11654(field_10907)) r = class_259.method_1084(r, method_9541(8 + w, 0, 8 - w, 16, h, 8 + w));
        return r;
    }
}
