/*
 * Makes class_2281 snowloggable with the interface defaults, and hooks its getRenderShape so that
 * a snowlogged state's render shape is replaced, using Snowlogging.isSnowlogged on the state
 * argument.
 */
package uwu.serenity.snowed_in.mixin.blocks;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_2281;
import net.minecraft.class_2464;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.api.SnowloggableBlock;
import uwu.serenity.snowed_in.content.Snowlogging;

@Mixin(class_2281.class)
public class ChestBlockMixin implements SnowloggableBlock {

    /**
     * Snowlogged states get MODEL as their render shape; all other states keep
     * the original value.
     */
    @ModifyReturnValue(method = "getRenderShape", at = @At("RETURN"))
    public class_2464 modifyRenderShape(class_2464 original, @Local(argsOnly = true) class_2680 state) {
        // The state is the method's own argument, captured by @Local(argsOnly = true); field_11458
        // is returned whenever that state is snowlogged.
        return Snowlogging.isSnowlogged(state) ? class_2464.field_11458 : original;
    }
}
