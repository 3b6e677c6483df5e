// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    private final int x, y, z;

    class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int stepX() { return x; }

    public int stepY() { return y; }

    public int stepZ() { return z; }

    public class_2350 getOpposite() { return values()[ordinal() ^ 1]; }

    public class_2351 method_10166() { return x != 0 ? class_2351.X : y != 0 ? class_2351.field_11052 : class_2351.Z; }

    public enum class_2351 { X, field_11052, Z }
}
