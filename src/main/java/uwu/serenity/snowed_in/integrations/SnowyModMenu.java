/*
 * Gives Mod Menu a config screen factory that builds the screen through
 * SnowedInClient.createConfigScreen, passing along the parent screen.
 */
package uwu.serenity.snowed_in.integrations;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import uwu.serenity.snowed_in.client.SnowedInClient;

public class SnowyModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SnowedInClient::createConfigScreen;
    }
}
