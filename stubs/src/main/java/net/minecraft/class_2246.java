// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        public class_265 getShape(class_2680 s) { return class_259.method_1073(); }

        public class_2464 method_9604(class_2680 s) { return class_2464.INVISIBLE; }
    });
    public static final class_2248 field_10477 = register("snow", new class_2488(class_4970.class_2251.method_9637()));

    private static class_2248 register(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block); }
}
