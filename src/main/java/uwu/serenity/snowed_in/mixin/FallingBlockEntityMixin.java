package uwu.serenity.snowed_in.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2488;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.content.Snowlogging;

@Mixin(class_1540.class)
public abstract class FallingBlockEntityMixin {
    /**
     * A falling snow layer that lands on snow or a snowloggable block adds one layer to it; any other
     * falling block is placed as usual.
     */
    @WrapOperation(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z"))
    public boolean onLandSnow(class_1937 instance, class_2338 pos, class_2680 newState, int flags, Operation<Boolean> original) {
        if (!newState.method_27852(class_2246.field_10477)) {
            return original.call(instance, pos, newState, flags);
        }
        var oldState = instance.method_8320(pos);
        // Layers on a snow layer block grow by one per landing but are capped at 8.
        if (oldState.method_27852(class_2246.field_10477)) {
            int layers = oldState.method_11654(class_2488.field_11518);
            return original.call(instance, pos, oldState.method_11657(class_2488.field_11518, Math.min(layers + 1, 8)), flags);
        } else if (Snowlogging.canSnowlog(oldState, instance, pos)) {
            int layers = Snowlogging.getSnowLayers(oldState);
            return original.call(instance, pos, Snowlogging.setSnowLayers(oldState, layers + 1), flags);
        }

        return original.call(instance, pos, newState, flags);
    }
}
