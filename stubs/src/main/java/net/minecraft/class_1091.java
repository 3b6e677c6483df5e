// Stand-in for Minecraft's ModelResourceLocation.
package net.minecraft;

public class class_1091 extends class_2960 {
    private final String variant;

    public class_1091(class_2960 id, String variant) { super(id.method_12836(), id.method_12832()); this.variant = variant; }

    public boolean equals(Object o) { return super.equals(o) && variant.equals(((class_1091) o).variant); }

    public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }

    public String toString() { return super.toString() + "#" + variant; }
}
