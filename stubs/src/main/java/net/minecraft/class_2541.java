// Stand-in for Minecraft's VineBlock.
package net.minecraft;

public class class_2541 extends class_2248 {
    public class_2541(class_2251 p) { super(p); }

    /**
     * One fixed panel, unlike Minecraft.
     */
    public class_265 getShape(class_2680 s) { return method_9541(0, 0, 15, 16, 16, 16); }
}
