// Stand-in for Minecraft's ResourceManager.
package net.minecraft;

public class class_3300 {}
