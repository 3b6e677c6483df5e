// Stand-in for Minecraft's Fallable (Minecraft can't be had here).
package net.minecraft;

public interface class_5688 {}
