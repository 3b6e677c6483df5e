// Stand-in for Minecraft's RenderShape (Minecraft can't be had here).
package net.minecraft;

public enum class_2464 { INVISIBLE, ENTITYBLOCK_ANIMATED, field_11458 }
