// Stand-in for Minecraft's PoseStack.
package net.minecraft;

import org.joml.*;

public class class_4587 {
    /**
     * Single entry, where the game keeps a stack.
     */
    private final class_4665 last = new class_4665();

    public void method_34425(Matrix4f matrix) { last.pose.mul(matrix); }

    public class_4665 method_23760() { return last; }

    public static final class class_4665 {
        private final Matrix4f pose = new Matrix4f();
        private final Matrix3f normal = new Matrix3f();

        public Matrix3f method_23762() { return normal; }
    }
}
