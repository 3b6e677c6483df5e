/*
 * Makes class_2482 snowloggable with its own snow layer property capped at four layers, and
 * refuses states that hold one value of its field_11501 property.
 */
package uwu.serenity.snowed_in.mixin.blocks;

import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2771;

import org.spongepowered.asm.mixin.Mixin;

import uwu.serenity.snowed_in.api.SnowloggableBlock;

@Mixin(class_2482.class)
public class SlabBlockMixin implements SnowloggableBlock {

    /**
     * Static and shared by all instances; it is named snow_layers with bounds 0 and 4, and the
     * upper bound matches maxSnowLayers, so the two must change together.
     */
    private static class_2769<Integer> SLAB_SNOW_LAYERS = class_2758.method_11867("snow_layers", 0, 4);

    @Override
    public boolean canSnowlog(class_2680 state) {
        return state.method_11654(class_2482.field_11501) != class_2771.field_12682;
    }

    @Override
    public class_2769<Integer> snowLayersProperty() {
        return SLAB_SNOW_LAYERS;
    }

    @Override
    public int maxSnowLayers() {
        return 4;
    }
}
