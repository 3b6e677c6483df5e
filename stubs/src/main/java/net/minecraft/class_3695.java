// Stand-in for Minecraft's ProfilerFiller, a no-op.
package net.minecraft;

public class class_3695 {}
