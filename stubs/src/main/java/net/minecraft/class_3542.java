// Stand-in for Minecraft's StringRepresentable (Minecraft can't be had here).
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
