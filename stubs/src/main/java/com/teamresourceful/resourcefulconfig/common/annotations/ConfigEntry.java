// Stand-in for Resourceful Config's @ConfigEntry (Resourceful Config can't be had here).
package com.teamresourceful.resourcefulconfig.common.annotations;

import com.teamresourceful.resourcefulconfig.common.config.EntryType;
import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigEntry {
    String id();

    EntryType type();

    String translation();
}
