/*
 * Wraps the createBlockStateDefinition call in class_2248's constructor. After a block adds its
 * own properties to the builder, a SnowloggableBlock also gets its snow layers property, while any
 * other block keeps only its own.
 */
package uwu.serenity.snowed_in.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_2248;
import net.minecraft.class_2689;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.api.SnowloggableBlock;

@Mixin(class_2248.class)
public abstract class BlockMixin {

    /**
     * Gives every snowloggable block's states its snow layers property.
     */
    @WrapOperation(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/Block;createBlockStateDefinition(Lnet/minecraft/world/level/block/state/StateDefinition$Builder;)V"))
    private void addSnowLayers(class_2248 instance, class_2689.class_2690 builder, Operation<Void> original) {
        // The original call runs first, so the block's own properties are still added.
        original.call(instance, builder);
        if (instance instanceof SnowloggableBlock block) {
            builder.method_11667(block.snowLayersProperty());
        }
    }
}
