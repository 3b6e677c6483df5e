// Stand-in for Resourceful Config's @Category.
package com.teamresourceful.resourcefulconfig.common.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Category {
    String id();

    String translation();

    int sortOrder() default 1000;
}
