/*
 * Makes class_2389 implement SnowloggableBlock, keeping every interface method at its default
 * behaviour.
 */
package uwu.serenity.snowed_in.mixin.blocks;

import net.minecraft.class_2389;

import org.spongepowered.asm.mixin.Mixin;

import uwu.serenity.snowed_in.api.SnowloggableBlock;

@Mixin(class_2389.class)
public class IronBarsMixin implements SnowloggableBlock {
}
