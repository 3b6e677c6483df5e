// Stand-in for Minecraft's block state Property.
package net.minecraft;

import java.util.*;

/**
 * Uses identity equality, where the game compares name and values.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) { this.name = name; this.values = values; }

    public String method_11899() { return name; }

    public Collection<T> method_11898() { return values; }

    public String valueName(T v) { return v instanceof class_3542 s ? s.method_15434() : v.toString(); }
}
