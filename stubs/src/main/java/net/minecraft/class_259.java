// Stand-in for Minecraft's Shapes.
package net.minecraft;

import java.util.*;

public final class class_259 {
    /**
     * Concatenates box lists, where the game merges shapes into one.
     */
    public static class_265 method_1084(class_265 a, class_265 b) {
        List<double[]> boxes = new ArrayList<>(a.boxes());
        boxes.addAll(b.boxes());
        return new class_265(boxes);
    }

    public static class_265 method_1073() { return new class_265(List.of()); }

    public static class_265 method_1077() { return box(0, 0, 0, 1, 1, 1); }

    public static class_265 box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return x2 > x1 && y2 > y1 && z2 > z1 ? new class_265(List.of(new double[] {x1, y1, z1, x2, y2, z2})) : method_1073();
    }
}
