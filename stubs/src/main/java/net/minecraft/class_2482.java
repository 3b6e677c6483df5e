// Stand-in for Minecraft's SlabBlock.
package net.minecraft;

public class class_2482 extends class_2248 {
    public static final class_2754<class_2771> field_11501 = class_2754.method_11850("type", class_2771.class);

    public class_2482(class_2251 p) {
        super(p);
        method_9590(method_9564().method_11657(field_11501, class_2771.field_12681));
    }

    /**
     * Only the type property is added; Minecraft's slab also has waterlogged.
     */
    protected void method_9515(class_2689.class_2690 b) { b.method_11667(field_11501); }

    public class_265 getShape(class_2680 s) {
        class_2771 type = s.method_11654(field_11501);
        return type == class_2771.field_12682 ? class_259.method_1077() : type == class_2771.field_12679 ? method_9541(0, 8, 0, 16, 16, 16) : method_9541(0, 0, 0, 16, 8, 16);
    }
}
