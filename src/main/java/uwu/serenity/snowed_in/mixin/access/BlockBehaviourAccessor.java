/*
 * Exposes the hasCollision field of class_4970 as a readable getter through a Mixin accessor.
 */
package uwu.serenity.snowed_in.mixin.access;

import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4970.class)
public interface BlockBehaviourAccessor {

    @Accessor("hasCollision")
    boolean hasCollision();
}
