// Stand-in for MixinSquared's MixinCancellerRegistrar.
package com.bawnorton.mixinsquared.canceller;

import com.bawnorton.mixinsquared.api.MixinCanceller;
import java.util.*;

public final class MixinCancellerRegistrar {
    private static final List<MixinCanceller> CANCELLERS = new ArrayList<>();

    public static void register(MixinCanceller canceller) { CANCELLERS.add(canceller); }

    public static List<MixinCanceller> getCancellers() { return CANCELLERS; }
}
