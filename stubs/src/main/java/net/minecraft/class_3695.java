// Stand-in for Minecraft's ProfilerFiller, a no-op (Minecraft can't be had here).
package net.minecraft;

public class class_3695 {}
