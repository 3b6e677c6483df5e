// Stand-in for Resourceful Config's @Config.
package com.teamresourceful.resourcefulconfig.common.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String value();
}
