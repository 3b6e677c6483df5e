// Stand-in for Minecraft's StateDefinition.
package net.minecraft;

import com.google.common.collect.Lists;
import java.util.*;

public class class_2689 {
    final class_2248 owner;
    final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new LinkedHashMap<>();

    private class_2689(class_2248 owner, List<class_2769<?>> properties) {
        this.owner = owner;
        for (List<Comparable<?>> vs : Lists.cartesianProduct(properties.stream().map(p -> List.<Comparable<?>>copyOf(p.method_11898())).toList())) {
            Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>();
            for (int i = 0; i < vs.size(); i++) m.put(properties.get(i), vs.get(i));
            states.put(m, new class_2680(this, m));
        }
    }

    public List<class_2680> method_11662() { return List.copyOf(states.values()); }

    public class_2680 method_11664() { return states.values().iterator().next(); }

    public static class class_2690 {
        private final class_2248 owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(class_2248 owner) { this.owner = owner; }

        /**
         * Accepts duplicate or badly named properties, which the game's builder rejects.
         */
        public class_2690 method_11667(class_2769<?>... ps) { properties.addAll(List.of(ps)); return this; }

        public class_2689 method_11668() { return new class_2689(owner, properties); }
    }
}
