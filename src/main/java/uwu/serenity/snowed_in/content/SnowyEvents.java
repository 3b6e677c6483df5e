/*
 * Event handlers: one turns a snow item used on a snowloggable block into one more layer, the
 * other leaves a broken block's snow behind as a snow layer block.
 */
package uwu.serenity.snowed_in.content;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

public class SnowyEvents {

    public static class_1269 onBlockUse(class_1657 player, class_1937 level, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        class_2338 pos = hit.method_17777();
        class_2680 state = level.method_8320(pos);
        // Any other item, or a state that fails canSnowlog, returns field_5811 and leaves the
        // world and the stack unchanged.
        if (!stack.method_31574(class_1802.field_8749) || !Snowlogging.canSnowlog(state, level, pos)) {
            return class_1269.field_5811;
        }
        level.method_8501(pos, Snowlogging.setSnowLayers(state, Snowlogging.getSnowLayers(state) + 1));
        // With field_7477 set, the layer is still added but no item is taken.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return class_1269.method_29236(level.field_9236);
    }

    /**
     * The broken block's snow stays behind as a snow layer block.
     */
    public static void afterBlockBreak(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        Snowlogging.toSnowBlockState(state).ifPresent(snow -> level.method_8501(pos, snow));
    }
}
