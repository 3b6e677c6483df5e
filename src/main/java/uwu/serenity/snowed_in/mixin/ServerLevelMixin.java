package uwu.serenity.snowed_in.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1923;
import net.minecraft.class_1928;
import net.minecraft.class_1944;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3218;
import net.minecraft.class_3695;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import uwu.serenity.snowed_in.config.SnowyConfig;
import uwu.serenity.snowed_in.content.Snowlogging;

@Mixin(class_3218.class)
public abstract class ServerLevelMixin {

    /**
     * Runs right after tickChunk reads the GameRules int. ordinal = 1 captures the second BlockPos
     * local, so changing local order in the target would pick the wrong position.
     */
    @Inject(method = "tickChunk", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/GameRules;getInt(Lnet/minecraft/world/level/GameRules$Key;)I", shift = At.Shift.AFTER))
    public void snowlogInSnowfall(class_2818 chunk, int randomTickSpeed, CallbackInfo ci, @Local(ordinal = 1)class_2338 pos, @Local  class_1959 biome) {
        var self = (class_3218)(Object) this;
        if (SnowyConfig.naturalSnowlogging) {
            if (biome.method_33599(pos) && self.method_8419()) {
                var state = self.method_8320(pos);
                if (Snowlogging.canSnowlog(state, self, pos)) {
                    int layers = Snowlogging.getSnowLayers(state);
                    // Layers are added one per tick, only while the count is below the game rule
                    // snowAccumulationHeight. Once it reaches that value, growth stops.
                    if (layers < self.method_8450().method_8356(class_1928.field_40883)) {
                        var newState = Snowlogging.setSnowLayers(state, layers + 1);
                        // pushEntitiesUp gets the old and new states before the new state is stored.
                        class_2248.method_9582(state, newState, self, pos);
                        self.method_8501(pos, newState);
                    }
                }
            }
        }
    }

    /**
     * CAPTURE_FAILHARD requires this parameter list to match the target's locals exactly in type
     * and order; any mismatch fails when the mixin is applied.
     */
    @Inject(method = "tickChunk", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/state/BlockState;isRandomlyTicking()Z", shift = At.Shift.BEFORE), locals = LocalCapture.CAPTURE_FAILHARD)
    public void meltSnow(class_2818 chunk, int randomTickSpeed, CallbackInfo ci, class_1923 chunkPos, boolean isRaining, int x, int z, class_3695 profilerFiller, class_2826[] sections, int sectionIndex, class_2826 section, int offsetX, int offsetY, int offsetZ, class_2338 blockPos, class_2680 blockState) {
        var self = (class_3218)(Object) this;
        // Melting needs a block light level of 12 or more, since the check is strictly
        // greater than 11.
        if (SnowyConfig.snowloggedMelting && Snowlogging.isSnowlogged(blockState) && self.method_8314(class_1944.field_9282, blockPos) > 11) {
            // If the state has no snow block equivalent, the default snow layer state is used.
            // dropResources runs with it before the layers are cleared to 0.
            var snowState = Snowlogging.toSnowBlockState(blockState).orElse(class_2246.field_10477.method_9564());
            var newState = Snowlogging.setSnowLayers(blockState, 0);
            class_2248.method_9497(snowState, self, blockPos);
            self.method_8501(blockPos, newState);
        }
    }
}
