// Stand-in for Immersive Weathering's DuneGrassBlock.
package com.ordana.immersive_weathering.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_265;
import net.minecraft.class_2680;

public class DuneGrassBlock extends class_2248 {
    public DuneGrassBlock(class_2251 p) { super(p.method_9634()); }

    public class_265 getShape(class_2680 s) { return method_9541(2, 0, 2, 14, 13, 14); }
}
