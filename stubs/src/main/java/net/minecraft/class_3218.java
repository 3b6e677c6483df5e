// Stand-in for Minecraft's ServerLevel.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public void method_18203(class_2818 chunk, int randomTickSpeed) {
        class_1923 chunkPos = chunk.getPos();
        boolean raining = this.method_8419();
        int x = chunkPos.getMinBlockX();
        int z = chunkPos.getMinBlockZ();
        class_3695 profiler = this.getProfiler();
        {
            // Runs on every call, where the game first rolls a one-in-sixteen chance, and water
            // never freezes here.
            class_2338 top = this.topAir(x + this.method_8409().method_43048(16), z + this.method_8409().method_43048(16));
            class_2338 below = top.method_10074();
            class_1959 biome = this.getBiome(top);
            if (raining) {
                int height = this.method_8450().method_8356(class_1928.field_40883);
                if (height > 0 && biome.method_33599(top) && class_2246.field_10477.method_9564().method_26184(this, top)) this.method_8501(top, class_2246.field_10477.method_9564());
            }
        }
        class_2826[] sections = chunk.getSections();
        for (int i = 0; i < sections.length; i++) {
            class_2826 section = sections[i];
            int sectionY = i;
            int minY = sectionY * 16;
            for (int n = 0; n < randomTickSpeed; n++) {
                class_2338 pos = new class_2338(x + this.method_8409().method_43048(16), minY + this.method_8409().method_43048(16), z + this.method_8409().method_43048(16));
                class_2680 state = section.getBlockState(pos.method_10263() - x, pos.method_10264() - minY, pos.method_10260() - z);
                // Fluids get no random ticks here, unlike in the game.
                if (state.method_26229()) state.randomTick(this, pos, this.method_8409());
            }
        }
    }

    private class_2338 topAir(int x, int z) {
        int y = 63;
        while (y >= 0 && method_8320(new class_2338(x, y, z)).method_27852(class_2246.field_10124)) y--;
        return new class_2338(x, y + 1, z);
    }
}
