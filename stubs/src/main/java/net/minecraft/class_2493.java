// Stand-in for Minecraft's SnowyDirtBlock.
package net.minecraft;

public class class_2493 extends class_2248 {
    public static final class_2746 field_11522 = class_2746.method_11825("snowy");

    public class_2493(class_2251 p) { super(p); }

    protected void method_9515(class_2689.class_2690 b) { b.method_11667(field_11522); }

    public class_2680 updateShape(class_2680 s, class_2350 dir, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        return dir == class_2350.field_11036 ? s.method_11657(field_11522, method_35291(neighbor)) : s;
    }

    /**
     * Matches only this one block, where the game tests the whole snow tag.
     */
    private static boolean method_35291(class_2680 s) { return s.method_27852(class_2246.field_10477); }
}
