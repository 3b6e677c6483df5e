/*
 * Registers snowy model factories for Twigs blocks on the client. Twigs and pebbles get
 * ShiftingSnowloggableModel, and the four seashells get SnowloggableSeaShellModel, each built from
 * the block's wrapped model.
 */
package uwu.serenity.snowed_in.integrations.twigs;

import com.ninni.twigs.registry.TwigsBlocks;

import java.util.Map;

import uwu.serenity.snowed_in.api.SnowyModelRegistry;
import uwu.serenity.snowed_in.integrations.twigs.models.ShiftingSnowloggableModel;
import uwu.serenity.snowed_in.integrations.twigs.models.SnowloggableSeaShellModel;

public class TwigsCompat {
    /**
     * Map.of takes at most ten key-value pairs, and six are used here.
     */
    public static void initClient() {
        // Map.of throws on a duplicate key, so each block may appear only once.
        SnowyModelRegistry.registerBlocks(Map.of(
                TwigsBlocks.TWIG, ShiftingSnowloggableModel::new,
                TwigsBlocks.PEBBLE, ShiftingSnowloggableModel::new,
                TwigsBlocks.BRONZED_SEASHELL, SnowloggableSeaShellModel::new,
                TwigsBlocks.OPALINE_SEASHELL, SnowloggableSeaShellModel::new,
                TwigsBlocks.TANGERINE_SEASHELL, SnowloggableSeaShellModel::new,
                TwigsBlocks.ROSEATE_SEASHELL, SnowloggableSeaShellModel::new
        ));
    }
}
