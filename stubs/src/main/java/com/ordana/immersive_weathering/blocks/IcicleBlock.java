// Stand-in for Immersive Weathering's IcicleBlock.
package com.ordana.immersive_weathering.blocks;

import net.minecraft.class_5689;

public class IcicleBlock extends class_5689 {
    public IcicleBlock(class_2251 p) { super(p); }
}
