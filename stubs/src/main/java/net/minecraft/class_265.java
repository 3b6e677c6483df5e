// Stand-in for Minecraft's VoxelShape, as a list of boxes.
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<double[]> boxes;

    class_265(List<double[]> boxes) { this.boxes = boxes; }

    public List<double[]> boxes() { return boxes; }

    public class_265 method_1096(double x, double y, double z) { return new class_265(boxes.stream().map(b -> new double[] {b[0] + x, b[1] + y, b[2] + z, b[3] + x, b[4] + y, b[5] + z}).toList()); }

    public boolean method_1110() { return boxes.isEmpty(); }

    /**
     * An empty shape gives 0 here, where the game gives negative infinity.
     */
    public double max(class_2350.class_2351 axis) { return boxes.stream().mapToDouble(b -> b[3 + axis.ordinal()]).max().orElse(0); }

    public boolean isFullBlock() { return boxes.stream().anyMatch(b -> b[0] <= 0 && b[1] <= 0 && b[2] <= 0 && b[3] >= 1 && b[4] >= 1 && b[5] >= 1); }
}
