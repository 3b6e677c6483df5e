// Stand-in for LambdaBetterGrass's LayeredBlockUtils.
package dev.lambdaurora.lambdabettergrass.util;

import net.minecraft.*;

public final class LayeredBlockUtils {
    public static boolean shouldGrassBeSnowy(class_1920 world, class_2338 pos, class_2680 upState) {
        return getNearbySnowyBlocks(world, pos, class_2246.field_10477, false) > 0;
    }

    public static int getNearbySnowyBlocks(class_1920 world, class_2338 pos, class_2248 block, boolean onlyPureSnow) {
        int count = 0;
        for (int i = 0; i < 9; i++) {
            if (i != 4 && world.method_8320(pos.offset(i % 3 - 1, 1, i / 3 - 1)).method_27852(block)) {
                count++;
            }
        }
        return count;
    }
}
