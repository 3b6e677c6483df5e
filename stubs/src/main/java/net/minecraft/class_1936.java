// Stand-in for Minecraft's LevelAccessor (Minecraft can't be had here).
package net.minecraft;

public interface class_1936 extends class_4538 {}
