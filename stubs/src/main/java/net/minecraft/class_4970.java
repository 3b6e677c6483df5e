// Stand-in for Minecraft's BlockBehaviour and its BlockStateBase.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public abstract class class_4970 {
    protected final boolean field_23159;
    protected final int lightEmission;

    protected class_4970(class_2251 p) { field_23159 = p.collision; lightEmission = p.light; }

    public class_265 getShape(class_2680 s) { return class_259.method_1077(); }

    public class_265 getCollisionShape(class_2680 s) { return field_23159 ? getShape(s) : class_259.method_1073(); }

    public class_265 getVisualShape(class_2680 s) { return getCollisionShape(s); }

    public class_265 getInteractionShape(class_2680 s) { return class_259.method_1073(); }

    public class_265 getBlockSupportShape(class_2680 s) { return getCollisionShape(s); }

    /**
     * Always false here, where the game reads a flag set in the block's properties.
     */
    public boolean isRandomlyTicking(class_2680 s) { return false; }

    public void randomTick(class_2680 s, class_3218 l, class_2338 p, class_5819 r) {}

    public class_2680 updateShape(class_2680 s, class_2350 d, class_2680 n, class_1936 l, class_2338 p, class_2338 np) { return s; }

    public class_2464 method_9604(class_2680 s) { return class_2464.field_11458; }

    public boolean method_9558(class_2680 s, class_4538 l, class_2338 p) { return true; }

    public static class class_2251 {
        private boolean collision = true;
        private int light;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Only clears collision, where the game also turns off occlusion.
         */
        public class_2251 method_9634() { collision = false; return this; }

        /**
         * Takes one value for every state, where the game takes a function of the state.
         */
        public class_2251 lightLevel(int light) { this.light = light; return this; }
    }

    public abstract static class class_4971 {
        private final class_2689 def;
        private final Map<class_2769<?>, Comparable<?>> values;

        protected class_4971(class_2689 def, Map<class_2769<?>, Comparable<?>> values) { this.def = def; this.values = values; }

        public class_2248 method_26204() { return def.owner; }

        protected abstract class_2680 method_26233();

        public <T extends Comparable<T>> T method_11654(class_2769<T> p) {
            if (!values.containsKey(p)) throw new IllegalArgumentException(p.method_11899() + " not in " + this);
            return (T) values.get(p);
        }

        public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> p, V v) {
            Map<class_2769<?>, Comparable<?>> m = new HashMap<>(values);
            class_2680 s = m.put(p, v) == null ? null : def.states.get(m);
            if (s == null) throw new IllegalArgumentException(p.method_11899() + "=" + v + " not in " + this);
            return s;
        }

        public boolean method_28498(class_2769<?> p) { return values.containsKey(p); }

        public Map<class_2769<?>, Comparable<?>> getValues() { return values; }

        public boolean method_27852(class_2248 b) { return method_26204() == b; }

        /**
         * Level, position and context never reach the block here, unlike in the game.
         */
        public class_265 method_26172(class_1922 l, class_2338 p, class_3726 c) { return method_26204().getShape(method_26233()); }

        public class_265 method_26194(class_1922 l, class_2338 p, class_3726 c) { return method_26204().getCollisionShape(method_26233()); }

        public class_265 method_26220(class_1922 l, class_2338 p) { return method_26194(l, p, class_3726.empty()); }

        public class_265 method_26202(class_1922 l, class_2338 p, class_3726 c) { return method_26204().getVisualShape(method_26233()); }

        public class_265 method_26224(class_1922 l, class_2338 p) { return method_26204().getInteractionShape(method_26233()); }

        public class_265 method_26222(class_1922 l, class_2338 p) { return method_26204().getBlockSupportShape(method_26233()); }

        /**
         * Always zero, where the game applies the block's offset type.
         */
        public class_243 method_26226(class_1922 l, class_2338 p) { return class_243.ZERO; }

        public boolean method_26234(class_1922 l, class_2338 p) { return method_26220(l, p).isFullBlock(); }

        public boolean method_26184(class_4538 l, class_2338 p) { return method_26204().method_9558(method_26233(), l, p); }

        public boolean method_26229() { return method_26204().isRandomlyTicking(method_26233()); }

        public class_2464 getRenderShape() { return method_26204().method_9604(method_26233()); }

        public int getLightEmission() { return method_26204().lightEmission; }

        public class_2680 updateShape(class_2350 d, class_2680 n, class_1936 l, class_2338 p, class_2338 np) { return method_26204().updateShape(method_26233(), d, n, l, p, np); }

        public void randomTick(class_3218 l, class_2338 p, class_5819 r) { method_26204().randomTick(method_26233(), l, p, r); }

        private static <T extends Comparable<T>> String name(class_2769<T> p, Comparable<?> v) { return p.method_11899() + "=" + p.valueName((T) v); }

        public String toString() {
            return method_26204() + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> name(e.getKey(), e.getValue())).collect(Collectors.joining(",", "[", "]")));
        }
    }
}
