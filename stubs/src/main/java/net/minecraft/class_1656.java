// Stand-in for Minecraft's player Abilities (Minecraft can't be had here).
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
