// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.Map;

public final class class_2680 extends class_4970.class_4971 {
    class_2680(class_2689 definition, Map<class_2769<?>, Comparable<?>> values) { super(definition, values); }

    protected class_2680 method_26233() { return this; }
}
