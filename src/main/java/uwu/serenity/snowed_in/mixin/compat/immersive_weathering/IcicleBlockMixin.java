/*
 * Makes IcicleBlock snowloggable only in states whose field_28051 property equals field_28068;
 * every other state of the block is refused.
 */
package uwu.serenity.snowed_in.mixin.compat.immersive_weathering;

import com.ordana.immersive_weathering.blocks.IcicleBlock;

import net.minecraft.class_2680;
import net.minecraft.class_5691;

import org.spongepowered.asm.mixin.Mixin;

import uwu.serenity.snowed_in.api.SnowloggableBlock;

@Mixin(IcicleBlock.class)
public class IcicleBlockMixin implements SnowloggableBlock {
    @Override
    public boolean canSnowlog(class_2680 state) {
        return state.method_11654(IcicleBlock.field_28051) == class_5691.field_28068;
    }
}
