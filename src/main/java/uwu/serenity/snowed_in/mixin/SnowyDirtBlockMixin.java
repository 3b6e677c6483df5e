/*
 * Makes a snowlogged state count as a snowy setting, on top of what vanilla isSnowySetting already
 * accepts.
 */
package uwu.serenity.snowed_in.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_2493;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.content.Snowlogging;

@Mixin(class_2493.class)
public abstract class SnowyDirtBlockMixin {

    @ModifyReturnValue(method = "isSnowySetting", at = @At("RETURN"))
    private static boolean isSnowlogged(boolean original, @Local(argsOnly = true) class_2680 state) {
        // A true original result short-circuits, so the snowlogging check can only turn false into
        // true.
        return original || Snowlogging.isSnowlogged(state);
    }
}
