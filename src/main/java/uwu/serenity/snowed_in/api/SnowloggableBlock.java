/*
 * Opt-in interface for snowloggable blocks; its defaults give an integer snow layer property from
 * 0 to 8, a maximum of 8 layers, and allow snowlogging in every state.
 */
package uwu.serenity.snowed_in.api;

import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;

public interface SnowloggableBlock {

    class_2758 SNOW_LAYERS = class_2758.method_11867("snow_layers", 0, 8);

    default class_2769<Integer> snowLayersProperty() {
        return SNOW_LAYERS;
    }

    default int maxSnowLayers() {
        return 8;
    }

    default boolean canSnowlog(class_2680 state) {
        return true;
    }
}
