// Stand-in for Minecraft's IronBarsBlock.
package net.minecraft;

public class class_2389 extends class_2310 {
    public class_2389(class_2251 p) { super(p); }

    public class_265 getShape(class_2680 s) { return post(s, 1, 16); }
}
