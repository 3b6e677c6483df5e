// Stand-in for Resourceful Config's ConfigScreen.
package com.teamresourceful.resourcefulconfig.client;

import com.teamresourceful.resourcefulconfig.common.config.ResourcefulConfig;
import java.util.*;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final class_437 lastScreen;
    private final ResourcefulConfig config;

    public ConfigScreen(class_437 lastScreen, ConfigScreen parent, ResourcefulConfig config) {
        this.lastScreen = lastScreen;
        this.config = config;
    }

    public class_437 lastScreen() { return lastScreen; }

    public List<String> lines() {
        List<String> out = new ArrayList<>();
        lines("", config, out);
        return out;
    }

    private static void lines(String prefix, ResourcefulConfig c, List<String> out) {
        c.getEntries().forEach((id, f) -> {
            try {
                Object v = f.get(null);
                out.add(prefix + id + " = " + (v instanceof Object[] a ? Arrays.toString(a) : v));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        c.getSubConfigs().forEach((id, sub) -> lines(prefix + id + ".", sub, out));
    }
}
