/*
 * Makes Twigs FloorItemBlock implement SnowloggableBlock; remap = false since the target isn't a
 * Minecraft class.
 */
package uwu.serenity.snowed_in.mixin.compat.twigs;

import com.ninni.twigs.block.FloorItemBlock;

import org.spongepowered.asm.mixin.Mixin;

import uwu.serenity.snowed_in.api.SnowloggableBlock;

@Mixin(value = FloorItemBlock.class, remap = false)
public class PebbleBlockMixin implements SnowloggableBlock {
}
