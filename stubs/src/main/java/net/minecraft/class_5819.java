// Stand-in for Minecraft's RandomSource (Minecraft can't be had here).
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) { random = new Random(seed); }

    public int method_43048(int bound) { return random.nextInt(bound); }
}
