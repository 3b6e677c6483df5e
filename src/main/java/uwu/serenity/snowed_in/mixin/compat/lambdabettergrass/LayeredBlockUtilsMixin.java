/*
 * Replaces the neighbour snow count that LayeredBlockUtils.shouldGrassBeSnowy gets from
 * getNearbySnowyBlocks when the LambdaBetterGrass integration setting is on, and bases it on the
 * state passed in as upState instead.
 */
package uwu.serenity.snowed_in.mixin.compat.lambdabettergrass;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.lambdaurora.lambdabettergrass.util.LayeredBlockUtils;

import net.minecraft.class_1920;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.config.SnowyConfig;
import uwu.serenity.snowed_in.content.Snowlogging;

@Mixin(LayeredBlockUtils.class)
public class LayeredBlockUtilsMixin {

    @WrapOperation(
      method = "shouldGrassBeSnowy",
      at = @At(
        value = "INVOKE",
        target = "Ldev/lambdaurora/lambdabettergrass/util/LayeredBlockUtils;getNearbySnowyBlocks(Lnet/minecraft/world/level/BlockAndTintGetter;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/Block;Z)I"
      )
    )
    private static int checkSnowy(class_1920 world, class_2338 pos, class_2248 type, boolean onlyPureSnow, Operation<Integer> original, @Local(argsOnly = true) class_2680 upState) {
        if(SnowyConfig.Integrations.lambdaBetterGrass) {
            // upState is the class_2680 argument of shouldGrassBeSnowy; a snowy state yields a
            // count of 1 and any other state yields 0, so nearby blocks are ignored.
            return Snowlogging.isSnowy(upState) ? 1 : 0;
        }
        // With the integration off, the original call runs with its arguments unchanged.
        return original.call(world, pos, type, onlyPureSnow);
    }
}
