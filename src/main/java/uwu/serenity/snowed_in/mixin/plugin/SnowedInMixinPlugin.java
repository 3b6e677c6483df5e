/*
 * Gates which mixins apply using SnowyConfig: compat mixins by target mod ID, block mixins by
 * class name, and all others unconditionally. It also registers a MixinSquared canceller that
 * drops snowlogging mixins when the Wilder Wild integration is enabled and that mod is loaded.
 */
package uwu.serenity.snowed_in.mixin.plugin;

import com.bawnorton.mixinsquared.canceller.MixinCancellerRegistrar;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

import uwu.serenity.snowed_in.SnowedIn;
import uwu.serenity.snowed_in.config.SnowyConfig;

public class SnowedInMixinPlugin implements IMixinConfigPlugin {

    private String mixinPackage;

    @Override
    public void onLoad(String mixinPackage) {
        // Registering the config first lets shouldApplyMixin and shouldCancel read SnowyConfig
        // values, which Mixin queries only after onLoad.
        SnowedIn.CONFIGURATOR.registerConfig(SnowyConfig.class);
        //Cancel snowlogging mixins when the Wilder Wild integration is active
        MixinCancellerRegistrar.register(this::shouldCancel);
        this.mixinPackage = mixinPackage;
    }

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        if (mixinClassName.startsWith(mixinPackage + ".compat")) {
            // Index 5 is fixed, so the base package must have four segments:
            // uwu.serenity.snowed_in.mixin.compat.twigs.PebbleBlockMixin gives twigs, and
            // uwu.serenity.snowed_in.mixin.blocks.SlabBlockMixin gives SlabBlockMixin.
            String targetModID = mixinClassName.split("\\.")[5];
            return SnowyConfig.applyCompatMixins(targetModID);
        } else if (mixinClassName.startsWith(mixinPackage + ".blocks")) {
            String mixinName = mixinClassName.split("\\.")[5];
            return SnowyConfig.applyBlockMixin(mixinName);
        }
        return true;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {

    }

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {

    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {

    }

    public boolean shouldCancel(List<String> targetClassNames, String mixinClassName) {
        if (SnowyConfig.Integrations.wilderWild && FabricLoader.getInstance().isModLoaded("wilderwild")) {
            // This is a plain substring test on the full class name, so it matches any mixin, from
            // any mod, whose name contains snowlogging.
            return mixinClassName.contains("snowlogging");
        }
        return false;
    }
}
