// Stand-in for Resourceful Config's @ConfigEntry.
package com.teamresourceful.resourcefulconfig.common.annotations;

import com.teamresourceful.resourcefulconfig.common.config.EntryType;
import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigEntry {
    String id();

    EntryType type();

    String translation();
}
