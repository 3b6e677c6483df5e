// Stand-in for MixinSquared's MixinCanceller (MixinSquared can't be had here).
package com.bawnorton.mixinsquared.api;

import java.util.List;

public interface MixinCanceller {
    boolean shouldCancel(List<String> targetClassNames, String mixinClassName);
}
