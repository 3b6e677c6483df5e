// Stand-in for Minecraft's RenderShape.
package net.minecraft;

public enum class_2464 { INVISIBLE, ENTITYBLOCK_ANIMATED, field_11458 }
