package uwu.serenity.snowed_in.integrations.twigs;

import com.ninni.twigs.registry.TwigsBlocks;

import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.class_1087;

import uwu.serenity.snowed_in.api.SnowyModelRegistry;
import uwu.serenity.snowed_in.integrations.twigs.models.ShiftingSnowloggableModel;
import uwu.serenity.snowed_in.integrations.twigs.models.SnowloggableSeaShellModel;

public class TwigsCompat {
    public static void initClient() {
        // The casts give each constructor reference a target type so Map.of can infer one value
        // type. Map.of throws on a duplicate key, so each block may appear only once.
        SnowyModelRegistry.registerBlocks(Map.of(
                TwigsBlocks.TWIG, (UnaryOperator<class_1087>) ShiftingSnowloggableModel::new,
                TwigsBlocks.PEBBLE, (UnaryOperator<class_1087>) ShiftingSnowloggableModel::new,
                TwigsBlocks.BRONZED_SEASHELL, (UnaryOperator<class_1087>) SnowloggableSeaShellModel::new,
                TwigsBlocks.OPALINE_SEASHELL, (UnaryOperator<class_1087>) SnowloggableSeaShellModel::new,
                TwigsBlocks.TANGERINE_SEASHELL, (UnaryOperator<class_1087>) SnowloggableSeaShellModel::new,
                TwigsBlocks.ROSEATE_SEASHELL, (UnaryOperator<class_1087>) SnowloggableSeaShellModel::new
        ));
    }
}
