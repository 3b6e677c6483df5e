// Stand-in for Minecraft's BlockEntity (Minecraft can't be had here).
package net.minecraft;

public class class_2586 {}
