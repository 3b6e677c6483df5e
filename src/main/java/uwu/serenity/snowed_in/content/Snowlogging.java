/*
 * Reads and writes a block state's snow layer count and converts it to and from the standalone
 * snow layer block. Each method that reads or writes layers keys on the state's block implementing
 * SnowloggableBlock and on the property that block names. The event handlers use these helpers to
 * add and drop layers, and getModifiedShape folds the snow into a block's shapes.
 */
package uwu.serenity.snowed_in.content;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2488;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2771;

import uwu.serenity.snowed_in.api.SnowloggableBlock;

public class Snowlogging {

    public static boolean supportsSnowlogging(class_2248 block) {
        return block instanceof SnowloggableBlock;
    }

    /**
     * 0 for a block that can't hold snow.
     */
    public static int getSnowLayers(class_2680 state) {
        // A standalone snow block is not a SnowloggableBlock, so even a three-layer snow block
        // gives 0 here.
        return state.method_26204() instanceof SnowloggableBlock block ? state.method_11654(block.snowLayersProperty()) : 0;
    }

    public static boolean isSnowlogged(class_2680 state) {
        return getSnowLayers(state) > 0;
    }

    public static class_2680 setSnowLayers(class_2680 state, int layers) {
        // Casts without a check, so the state must come from a SnowloggableBlock; any other block
        // throws ClassCastException.
        return state.method_11657(((SnowloggableBlock) state.method_26204()).snowLayersProperty(), layers);
    }

    /**
     * One more layer fits, and a snow layer could stand at this position.
     */
    public static boolean canSnowlog(class_2680 state, class_1937 level, class_2338 pos) {
        // A fence already at its 8-layer maximum fails the count check, so a ninth use of snow is
        // refused.
        return state.method_26204() instanceof SnowloggableBlock block
                && block.canSnowlog(state)
                && getSnowLayers(state) < block.maxSnowLayers()
                && class_2246.field_10477.method_9564().method_26184(level, pos);
    }

    public static Optional<class_2680> toSnowBlockState(class_2680 state) {
        int layers = getSnowLayers(state);
        // A state with no layers gives empty, so callers skip unsnowed states through ifPresent or
        // map.
        return layers > 0 ? Optional.of(class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, layers)) : Optional.empty();
    }

    public static class_265 getModifiedShape(class_265 original, class_2680 state, Function<class_2680, class_265> shapeOf) {
        return toSnowBlockState(state).map(snow -> {
            class_265 snowShape = shapeOf.apply(snow);
            // Snow on a slab whose field_11501 is field_12681 sits on its upper half: two layers
            // span y 0.5 to 0.75 instead of 0 to 0.25.
            if (state.method_26204() instanceof class_2482 && state.method_11654(class_2482.field_11501) == class_2771.field_12681) {
                snowShape = snowShape.method_1096(0, 0.5, 0);
            }
            return class_259.method_1084(original, snowShape);
        }).orElse(original);
    }

    public static boolean isSnowy(class_2680 state) {
        return state.method_27852(class_2246.field_10477) || isSnowlogged(state);
    }
}
