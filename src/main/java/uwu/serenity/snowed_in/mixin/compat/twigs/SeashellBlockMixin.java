/*
 * Makes the Twigs SeashellBlock implement SnowloggableBlock, with every interface method left at
 * its default.
 */
package uwu.serenity.snowed_in.mixin.compat.twigs;

import com.ninni.twigs.block.SeashellBlock;

import org.spongepowered.asm.mixin.Mixin;

import uwu.serenity.snowed_in.api.SnowloggableBlock;

@Mixin(SeashellBlock.class)
public class SeashellBlockMixin implements SnowloggableBlock {
}
