// Stand-in for Minecraft's Fallable.
package net.minecraft;

public interface class_5688 {}
