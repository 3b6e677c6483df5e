// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final class_2689 stateDefinition;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690 builder = new class_2689.class_2690(this);
        this.method_9515(builder);
        this.stateDefinition = builder.method_11668();
        this.method_9590(this.stateDefinition.method_11664());
    }

    protected void method_9515(class_2689.class_2690 builder) {}

    public class_2680 method_9564() { return defaultState; }

    public class_2689 method_9595() { return stateDefinition; }

    protected final void method_9590(class_2680 state) { defaultState = state; }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { return class_259.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }

    /**
     * Drops no items, unlike Minecraft's loot drop.
     */
    public static void method_9497(class_2680 state, class_1937 level, class_2338 pos) {}

    /**
     * Moves no entities; Minecraft pushes them up.
     */
    public static class_2680 method_9582(class_2680 old, class_2680 neu, class_1936 level, class_2338 pos) { return neu; }

    public String toString() { return String.valueOf(class_7923.field_41175.method_10221(this)); }
}
