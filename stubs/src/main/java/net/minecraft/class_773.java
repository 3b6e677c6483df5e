// Stand-in for Minecraft's BlockModelShaper.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public class class_773 {
    Map<class_2680, class_2960> ids = new HashMap<>();
    private final class_1092 manager;

    class_773(class_1092 manager) { this.manager = manager; }

    public class_1087 getBlockModel(class_2680 state) {
        class_1087 model = manager.getModel(ids.get(state));
        return model != null ? model : manager.method_4744();
    }

    public static class_1091 method_3336(class_2960 blockId, class_2680 state) { return new class_1091(blockId, method_3338(state.getValues())); }

    public static String method_3338(Map<class_2769<?>, Comparable<?>> values) {
        return values.entrySet().stream().sorted(Comparator.comparing(e -> e.getKey().method_11899()))
                .map(e -> e.getKey().method_11899() + "=" + ((class_2769) e.getKey()).valueName(e.getValue())).collect(Collectors.joining(","));
    }
}
