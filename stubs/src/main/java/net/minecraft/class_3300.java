// Stand-in for Minecraft's ResourceManager (Minecraft can't be had here).
package net.minecraft;

public class class_3300 {}
