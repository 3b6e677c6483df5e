/*
 * Builds a pose matrix and a normal matrix through chained calls and hands them to a Fabric
 * QuadTransform, a matrix stack or a plain Matrix4f. Each thread has one reusable instance, and
 * begin throws IllegalStateException if it is already in use. A chain must therefore finish with
 * apply, end or reset before the next begin on that thread. Calls post-multiply, so the last call
 * acts first on each vertex. In the pattern center, changes, unCenter, vertices shift by -0.5,
 * take the changes and shift back, so the changes act about the block center.
 */
package uwu.serenity.snowed_in.client.util;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public class QuadTransformer {
    private static final ThreadLocal<QuadTransformer> INSTANCES = ThreadLocal.withInitial(QuadTransformer::new);

    private Matrix4f pose;
    private Matrix3f normal;
    private boolean inUse = false;
    private boolean transformNormal = false;

    private QuadTransformer() {
        this.pose = new Matrix4f();
        this.normal = new Matrix3f();
    }

    public static QuadTransformer begin() {
        QuadTransformer local = INSTANCES.get();
        if (local.inUse) {
            throw new IllegalStateException();
        }

        local.inUse = true;
        return local;
    }

    public QuadTransformer mulPose(Matrix4f mat) {
        pose.mul(mat);
        return this;
    }

    public QuadTransformer mulNormal(Matrix3f mat) {
        normal.mul(mat);
        return this;
    }

    public QuadTransformer rotate(Quaternionf rot) {
        pose.rotate(rot);
        normal.rotate(rot);
        return this;
    }

    public QuadTransformer rotate(class_7833 axis, float angle) {
        return rotate(axis.rotation(angle));
    }

    public QuadTransformer rotateDeg(class_7833 axis, float angle) {
        return rotate(axis.rotationDegrees(angle));
    }

    public QuadTransformer translate(Vector3f vec) {
        pose.translate(vec);
        return this;
    }

    public QuadTransformer translate(float x, float y, float z) {
        return translate(new Vector3f(x, y, z));
    }

    public QuadTransformer scale(Vector3f scale) {
        pose.scale(scale);
        // The normal matrix gets the same scale and is then recomputed by normal(); translations
        // touch only the pose, since they do not change directions.
        normal.scale(scale).normal();
        return this;
    }

    public QuadTransformer scale(float xyz) {
        pose.scale(xyz);
        normal.scale(xyz).normal();
        return this;
    }

    public QuadTransformer center() {
        return translate(0.5f, 0.5f, 0.5f);
    }

    public QuadTransformer unCenter() {
        return translate(-0.5f, -0.5f, -0.5f);
    }

    public QuadTransformer transformNormal() {
        this.transformNormal = true;
        return this;
    }

    // Positions are always transformed, but the normal matrix is used only after transformNormal()
    // was called and only for vertices that carry a normal.
    public void apply(Consumer<RenderContext.QuadTransform> consumer) {
        // Captured before reset, which swaps in new matrices and clears the flag, so the pushed
        // transform keeps these values.
        final Matrix4f matPose = this.pose;
        final Matrix3f matNormal = this.normal;
        final boolean transformNormal = this.transformNormal;
        consumer.accept(quad -> {
            Vector3f normal = new Vector3f();
            for (int i = 0; i < 4; ++i) {
                // Setting w to 1 makes the translation part of the pose apply to the position.
                Vector4f vec = new Vector4f(quad.x(i), quad.y(i), quad.z(i), 1f);
                matPose.transform(vec);
                quad.pos(i, vec.x(), vec.y(), vec.z());

                if (quad.hasNormal(i) && transformNormal) {
                    normal = quad.copyNormal(i, normal);
                    matNormal.transform(normal);
                    quad.normal(i, normal);
                }
            }
            // Returning true keeps every quad, so none is dropped.
            return true;
        });

        this.reset();
    }

    public void apply(class_4587 stack) {
        stack.method_34425(this.pose);
        // Unlike the QuadTransform path, the stack's normal matrix is multiplied whether or not
        // transformNormal() was called.
        stack.method_23760().method_23762().mul(normal);
        this.reset();
    }

    public Matrix4f end() {
        Matrix4f result = new Matrix4f(this.pose);
        this.reset();
        return result;
    }

    public void reset() {
        this.pose = new Matrix4f();
        this.normal = new Matrix3f();
        this.inUse = false;
        this.transformNormal = false;
    }
}
