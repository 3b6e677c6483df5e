// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    public class_2338 offset(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }

    public class_2338 relative(class_2350 d) { return offset(d.stepX(), d.stepY(), d.stepZ()); }

    public class_2338 method_10074() { return offset(0, -1, 0); }

    public class_2338 method_10084() { return offset(0, 1, 0); }

    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }

    public int hashCode() { return (x * 31 + y) * 31 + z; }

    /**
     * Prints [x, y, z]; Minecraft's BlockPos prints BlockPos{x=..., y=..., z=...}.
     */
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
