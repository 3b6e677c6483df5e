// Stand-in for Minecraft's LevelReader.
package net.minecraft;

public interface class_4538 extends class_1920 {}
