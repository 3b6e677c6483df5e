// Stand-in for Minecraft's SugarCaneBlock.
package net.minecraft;

/**
 * Has no age property, unlike Minecraft.
 */
public class class_2523 extends class_2248 {
    public class_2523(class_2251 p) { super(p); }

    public class_265 getShape(class_2680 s) { return method_9541(2, 0, 2, 14, 16, 14); }
}
