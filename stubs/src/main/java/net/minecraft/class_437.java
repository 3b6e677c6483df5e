// Stand-in for Minecraft's Screen (Minecraft can't be had here).
package net.minecraft;

public class class_437 {}
