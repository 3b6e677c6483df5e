// Stand-in for Minecraft's ChunkPos.
package net.minecraft;

public class class_1923 {
    private final int x, z;

    public class_1923(int x, int z) { this.x = x; this.z = z; }

    public int getMinBlockX() { return x << 4; }

    public int getMinBlockZ() { return z << 4; }
}
