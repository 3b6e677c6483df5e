// Stand-in for Minecraft's LevelReader (Minecraft can't be had here).
package net.minecraft;

public interface class_4538 extends class_1920 {}
