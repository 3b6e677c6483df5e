// Stand-in for Minecraft's EnderChestBlock.
package net.minecraft;

public class class_2336 extends class_2248 {
    public class_2336(class_2251 p) { super(p); }

    public class_265 getShape(class_2680 s) { return method_9541(1, 0, 1, 15, 14, 15); }

    public class_2464 method_9604(class_2680 s) { return class_2464.ENTITYBLOCK_ANIMATED; }
}
