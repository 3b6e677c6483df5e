/*
 * Common entry point for the mod: on initialization it logs a message and hooks the block-use and
 * after-block-break events into SnowyEvents. It also exposes the shared logger, the config holder
 * and an id helper.
 */
package uwu.serenity.snowed_in;

import com.teamresourceful.resourcefulconfig.common.config.Configurator;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import uwu.serenity.snowed_in.content.SnowyEvents;

public class SnowedIn implements ModInitializer {

	public static final String MOD_ID = "snowed_in";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final Configurator CONFIGURATOR = new Configurator();

	@Override
	public void onInitialize() {
		LOGGER.info("Snowy stuff loading");

		UseBlockCallback.EVENT.register(SnowyEvents::onBlockUse);
		PlayerBlockBreakEvents.AFTER.register(SnowyEvents::afterBlockBreak);
	}

	/**
	 * Builds an identifier in the mod's namespace, so loc("block/snowy_overlay") names a resource
	 * under snowed_in.
	 */
	public static class_2960 loc(String id) {
		return new class_2960(MOD_ID, id);
	}
}
