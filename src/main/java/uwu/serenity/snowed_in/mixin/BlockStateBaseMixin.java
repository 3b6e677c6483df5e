/*
 * Hooks five shape queries on block states: collision, outline, interaction, visual and block
 * support. Each one passes the vanilla result to Snowlogging.getModifiedShape, together with this
 * state and a lambda that reruns the same query on a given state with the same arguments. Only the
 * collision hook checks the block's hasCollision flag first. Blocks without collision keep their
 * original collision shape, so snowlogging does not make them solid.
 */
package uwu.serenity.snowed_in.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

import uwu.serenity.snowed_in.content.Snowlogging;
import uwu.serenity.snowed_in.mixin.access.BlockBehaviourAccessor;

@Mixin(class_4970.class_4971.class)
public abstract class BlockStateBaseMixin {
    /**
     * Shadowed so each hook can hand the state it runs on to getModifiedShape.
     */
    @Shadow protected abstract class_2680 method_26233();

    @Shadow public abstract class_2248 method_26204();

    @ModifyReturnValue(method = "getCollisionShape(Lnet/minecraft/world/level/BlockGetter;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/phys/shapes/CollisionContext;)Lnet/minecraft/world/phys/shapes/VoxelShape;", at = @At("RETURN"))
    public class_265 snowCollisionShape(class_265 original, class_1922 level, class_2338 pos, class_3726 context) {

        // The lambda lets getModifiedShape ask any state for its collision shape at the same
        // level, pos and context.
        return ((BlockBehaviourAccessor)method_26204()).hasCollision() ? Snowlogging.getModifiedShape(original, method_26233(), state -> state.method_26194(level, pos, context)) : original;
    }

    @ModifyReturnValue(method = "getShape(Lnet/minecraft/world/level/BlockGetter;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/phys/shapes/CollisionContext;)Lnet/minecraft/world/phys/shapes/VoxelShape;", at = @At("RETURN"))
    public class_265 snowShape(class_265 original, class_1922 level, class_2338 pos, class_3726 context) {

        return Snowlogging.getModifiedShape(original, method_26233(), state -> state.method_26172(level, pos, context));
    }

    /**
     * getInteractionShape and getBlockSupportShape are matched by name alone and take no collision
     * context, so their lambdas pass only level and pos.
     */
    @ModifyReturnValue(method = "getInteractionShape", at = @At("RETURN"))
    public class_265 snowInteractionShape(class_265 original, class_1922 level, class_2338 pos) {

        return Snowlogging.getModifiedShape(original, method_26233(), state -> state.method_26224(level, pos));
    }

    @ModifyReturnValue(method = "getVisualShape", at = @At("RETURN"))
    public class_265 snowVisualShape(class_265 original, class_1922 level, class_2338 pos, class_3726 context) {

        return Snowlogging.getModifiedShape(original, method_26233(), state -> state.method_26202(level, pos, context));
    }


    @ModifyReturnValue(method = "getBlockSupportShape", at = @At("RETURN"))
    public class_265 snowBlockSupportShape(class_265 original, class_1922 level, class_2338 pos) {

        return Snowlogging.getModifiedShape(original, method_26233(), state -> state.method_26222(level, pos));
    }
}
