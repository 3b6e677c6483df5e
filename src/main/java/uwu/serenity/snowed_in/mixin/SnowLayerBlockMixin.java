/*
 * Widens vanilla canSurvive for snow layers. The result is true wherever vanilla allows it, and
 * also when the state at pos.method_10074() holds 8 snowlogged layers.
 */
package uwu.serenity.snowed_in.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_2338;
import net.minecraft.class_2488;
import net.minecraft.class_4538;
import net.minecraft.class_5688;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.content.Snowlogging;

@Mixin(class_2488.class)
public abstract class SnowLayerBlockMixin implements class_5688 {

    @ModifyReturnValue(method = "canSurvive", at = @At("RETURN"))
    public boolean canSurvive(boolean original, @Local(argsOnly = true) class_2338 pos, @Local(argsOnly = true) class_4538 reader) {
        // Only exactly 8 counts. With 7 layers there, the vanilla result stands unchanged.
        return original || Snowlogging.getSnowLayers(reader.method_8320(pos.method_10074())) == 8;
    }
}
