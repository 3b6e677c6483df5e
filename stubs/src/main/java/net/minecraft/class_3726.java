// Stand-in for Minecraft's CollisionContext.
package net.minecraft;

public class class_3726 {
    public static class_3726 empty() { return new class_3726(); }
}
