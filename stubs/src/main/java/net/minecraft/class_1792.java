// Stand-in for Minecraft's Item (Minecraft can't be had here).
package net.minecraft;

public class class_1792 {}
