package uwu.serenity.snowed_in.mixin.blocks;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_2336;
import net.minecraft.class_2464;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.api.SnowloggableBlock;
import uwu.serenity.snowed_in.content.Snowlogging;

@Mixin(class_2336.class)
public class EnderChestMixin implements SnowloggableBlock {

    /**
     * Same rule as the chest mixin: snowlogged states render as MODEL, and every other state
     * is left unchanged.
     */
    @ModifyReturnValue(method = "getRenderShape", at = @At("RETURN"))
    public class_2464 modifyRenderShape(class_2464 original, @Local(argsOnly = true) class_2680 state) {
        return Snowlogging.isSnowlogged(state) ? class_2464.field_11458 : original;
    }

}
