// Stand-in for Resourceful Config's Configurator.
package com.teamresourceful.resourcefulconfig.common.config;

import com.teamresourceful.resourcefulconfig.common.annotations.Config;
import java.util.*;

public class Configurator {
    private final Map<Class<?>, ResourcefulConfig> configs = new HashMap<>();

    public void registerConfig(Class<?> type) {
        ResourcefulConfig config = new ResourcefulConfig(type, type.getAnnotation(Config.class).value());
        config.load();
        config.save();
        configs.put(type, config);
    }

    public ResourcefulConfig getConfig(Class<?> type) { return configs.get(type); }
}
