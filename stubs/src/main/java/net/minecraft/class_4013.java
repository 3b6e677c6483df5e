// Stand-in for Minecraft's ResourceManagerReloadListener (Minecraft can't be had here).
package net.minecraft;

public interface class_4013 {
    void method_14491(class_3300 manager);
}
