// Stand-in for Twigs' FloorItemBlock.
package com.ninni.twigs.block;

import net.minecraft.class_2248;
import net.minecraft.class_265;
import net.minecraft.class_2680;

public class FloorItemBlock extends class_2248 {
    public FloorItemBlock(class_2251 p) { super(p); }

    public class_265 getShape(class_2680 s) { return method_9541(0, 0, 0, 16, 1, 16); }
}
