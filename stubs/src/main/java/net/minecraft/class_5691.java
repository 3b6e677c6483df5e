// Stand-in for Minecraft's DripstoneThickness.
package net.minecraft;

public enum class_5691 implements class_3542 {
    TIP_MERGE, TIP, FRUSTUM, MIDDLE, field_28068;

    public String method_15434() { return this == field_28068 ? "base" : name().toLowerCase(); }
}
