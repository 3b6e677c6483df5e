// Stand-in for Twigs' SeashellBlock.
package com.ninni.twigs.block;

import net.minecraft.class_2248;
import net.minecraft.class_265;
import net.minecraft.class_2680;

public class SeashellBlock extends class_2248 {
    public SeashellBlock(class_2251 p) { super(p); }

    public class_265 getShape(class_2680 s) { return method_9541(4, 0, 4, 12, 3, 12); }
}
