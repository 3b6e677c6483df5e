// Stand-in for Minecraft's Vec3.
package net.minecraft;

import org.joml.Vector3f;

public class class_243 {
    public static final class_243 ZERO = new class_243(0, 0, 0);
    public final double x, y, z;

    public class_243(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public class_243 method_22882() { return new class_243(-x, -y, -z); }

    public Vector3f method_46409() { return new Vector3f((float) x, (float) y, (float) z); }
}
