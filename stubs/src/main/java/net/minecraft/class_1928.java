// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.*;

public class class_1928 {
    public static final class_4313 field_40883 = new class_4313(1);
    private final Map<class_4313, Integer> values = new HashMap<>();

    public int method_8356(class_4313 key) { return values.getOrDefault(key, key.defaultValue); }

    public void set(class_4313 key, int value) { values.put(key, value); }

    public static class class_4313 {
        private final int defaultValue;

        class_4313(int defaultValue) { this.defaultValue = defaultValue; }
    }
}
