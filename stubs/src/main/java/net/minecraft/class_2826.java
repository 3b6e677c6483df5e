// Stand-in for Minecraft's LevelChunkSection.
package net.minecraft;

public class class_2826 {
    private final class_2680[] states = new class_2680[4096];

    public class_2680 getBlockState(int x, int y, int z) {
        class_2680 s = states[(y << 8) | (z << 4) | x];
        return s == null ? class_2246.field_10124.method_9564() : s;
    }

    /**
     * Gives back nothing, where the game returns the old state.
     */
    public void setBlockState(int x, int y, int z, class_2680 state) { states[(y << 8) | (z << 4) | x] = state; }
}
