/*
 * Makes the Immersive Weathering DuneGrassBlock implement SnowloggableBlock, leaving every
 * interface method at its default.
 */
package uwu.serenity.snowed_in.mixin.compat.immersive_weathering;

import com.ordana.immersive_weathering.blocks.DuneGrassBlock;

import org.spongepowered.asm.mixin.Mixin;

import uwu.serenity.snowed_in.api.SnowloggableBlock;

@Mixin(DuneGrassBlock.class)
public class DuneGrassMixin implements SnowloggableBlock {
}
