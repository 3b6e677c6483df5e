// Stand-in for Minecraft's LightLayer (Minecraft can't be had here).
package net.minecraft;

public enum class_1944 { SKY, field_9282 }
