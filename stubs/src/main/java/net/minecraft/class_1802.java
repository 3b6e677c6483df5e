// Stand-in for Minecraft's Items (Minecraft can't be had here).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8749 = new class_1792();
}
