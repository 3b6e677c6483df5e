// Stand-in for Minecraft's FenceBlock.
package net.minecraft;

public class class_2354 extends class_2310 {
    public class_2354(class_2251 p) { super(p); }

    public class_265 getShape(class_2680 s) { return post(s, 2, 16); }

    public class_265 getCollisionShape(class_2680 s) { return post(s, 2, 24); }
}
