// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft;

public class class_1540 {
    private final class_1937 level;
    private final class_2680 state;
    private class_2338 pos;
    private boolean removed;

    public class_1540(class_1937 level, class_2338 pos, class_2680 state) { this.level = level; this.pos = pos; this.state = state; }

    /**
     * Drops exactly one block per tick, unlike Minecraft, where the entity falls with accelerating
     * velocity.
     */
    public void method_5773() {
        if (removed) return;
        class_2338 below = pos.method_10074();
        class_2680 b = level.method_8320(below);
        if (below.method_10264() < 0) removed = true;
        else if (b.method_27852(class_2246.field_10124) || b.method_26220(level, below).max(class_2350.class_2351.field_11052) < 1) pos = below;
        else {
            this.level.method_8652(pos, state, 3);
            removed = true;
        }
    }

    public boolean isRemoved() { return removed; }
}
