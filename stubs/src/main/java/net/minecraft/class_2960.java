// Stand-in for Minecraft's ResourceLocation.
package net.minecraft;

public class class_2960 {
    private final String ns, path;

    public class_2960(String ns, String path) { this.ns = ns; this.path = path; }

    /**
     * No character checks here, and a leading colon gives an empty namespace, not minecraft.
     */
    public class_2960(String s) { this(s.contains(":") ? s.substring(0, s.indexOf(':')) : "minecraft", s.substring(s.indexOf(':') + 1)); }

    public String method_12836() { return ns; }

    public String method_12832() { return path; }

    public String toString() { return ns + ":" + path; }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass() && o.toString().equals(toString()); }

    public int hashCode() { return toString().hashCode(); }
}
