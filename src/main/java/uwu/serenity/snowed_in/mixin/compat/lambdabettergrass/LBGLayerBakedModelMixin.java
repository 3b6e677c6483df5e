/*
 * Wraps the hasBetterLayer call inside LBGLayerBakedModel.emitBlockQuads, so that the
 * LambdaBetterGrass integration setting can force the call's result to false.
 */
package uwu.serenity.snowed_in.mixin.compat.lambdabettergrass;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.lambdaurora.lambdabettergrass.LambdaBetterGrass;
import dev.lambdaurora.lambdabettergrass.model.LBGLayerBakedModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.config.SnowyConfig;

@Mixin(LBGLayerBakedModel.class)
public class LBGLayerBakedModelMixin {
    @WrapOperation(
      method = "emitBlockQuads",
      at = @At(
        value = "INVOKE",
        target = "Ldev/lambdaurora/lambdabettergrass/LambdaBetterGrass;hasBetterLayer()Z"
      ),
      remap = false
    )
    public boolean returnFalse(LambdaBetterGrass instance, Operation<Boolean> original) {
        // With the integration on, the && short-circuits and the original hasBetterLayer is never
        // called; with it off, the original result passes through unchanged.
        return !SnowyConfig.Integrations.lambdaBetterGrass && original.call(instance);
    }
}
