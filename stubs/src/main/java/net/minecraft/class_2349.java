// Stand-in for Minecraft's FenceGateBlock.
package net.minecraft;

public class class_2349 extends class_2248 {
    public class_2349(class_2251 p) { super(p); }

    /**
     * Both shapes ignore facing and whether the gate is open, unlike Minecraft, where they follow
     * both.
     */
    public class_265 getShape(class_2680 s) { return method_9541(0, 0, 6, 16, 16, 10); }

    public class_265 getCollisionShape(class_2680 s) { return method_9541(0, 0, 6, 16, 24, 10); }
}
