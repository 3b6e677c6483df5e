/*
 * Client-side registry that chooses which model wrapper a snowloggable block gets. Factories are
 * stored against block predicates, a single block registers as an identity predicate, and lookup
 * goes through getFirstMatching with SnowyModel::defaultModel set as the fallback.
 */
package uwu.serenity.snowed_in.api;

import com.google.common.base.Preconditions;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_2248;

import uwu.serenity.snowed_in.client.models.SnowyModel;
import uwu.serenity.snowed_in.util.PredicateMap;

@Environment(EnvType.CLIENT)
public class SnowyModelRegistry {

    private static final PredicateMap<class_2248, UnaryOperator<class_1087>> CUSTOM_MODELS = new PredicateMap<>(ObjectOpenHashSet::new);

    static {
        CUSTOM_MODELS.setDefault(SnowyModel::defaultModel);
    }

    public static void registerBlocks(Map<class_2248, UnaryOperator<class_1087>> blocks) {
        blocks.forEach(SnowyModelRegistry::registerBlock);
    }

    public static void register(Predicate<class_2248> predicate, UnaryOperator<class_1087> factory) {
        // Preconditions.checkState throws IllegalStateException when containsPredicate reports
        // that this predicate is already present.
        Preconditions.checkState(!CUSTOM_MODELS.containsPredicate(predicate));
        CUSTOM_MODELS.put(predicate, factory);
    }

    public static void registerBlock(class_2248 block, UnaryOperator<class_1087> factory) {
        // Matches by reference equality, so only that exact block instance selects the factory.
        register(b -> b == block, factory);
    }

    public static UnaryOperator<class_1087> get(class_2248 block) {
        return CUSTOM_MODELS.getFirstMatching(block);
    }
}
