// Stand-in for Minecraft's PackType (Minecraft can't be had here).
package net.minecraft;

public enum class_3264 { field_14188, SERVER_DATA }
