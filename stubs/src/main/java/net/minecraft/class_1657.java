// Stand-in for Minecraft's Player, with the game's use and break steps.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.*;

public class class_1657 {
    private final class_1799 mainHand;
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1799 mainHand) { this.mainHand = mainHand; }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : new class_1799(null, 0); }

    public class_1656 method_31549() { return abilities; }

    public class_1269 useItemOn(class_1937 level, class_1268 hand, class_3965 hit) { return UseBlockCallback.EVENT.invoker().interact(this, level, hand, hit); }

    public void destroyBlock(class_1937 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        level.method_8650(pos, false);
        // Only the after-break event fires; Fabric API first fires a cancelable before-break
        // event.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, this, pos, state, null);
    }
}
