// Stand-in for Twigs' block registry.
package com.ninni.twigs.registry;

import com.ninni.twigs.block.*;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class TwigsBlocks {
    public static final class_2248 TWIG = register("twig", false), PEBBLE = register("pebble", false),
            BRONZED_SEASHELL = register("bronzed_seashell", true), OPALINE_SEASHELL = register("opaline_seashell", true),
            TANGERINE_SEASHELL = register("tangerine_seashell", true), ROSEATE_SEASHELL = register("roseate_seashell", true);

    private static class_2248 register(String id, boolean shell) {
        class_4970.class_2251 p = class_4970.class_2251.method_9637().method_9634();
        return class_2378.method_10230(class_7923.field_41175, new class_2960("twigs", id), shell ? new SeashellBlock(p) : new FloorItemBlock(p));
    }
}
