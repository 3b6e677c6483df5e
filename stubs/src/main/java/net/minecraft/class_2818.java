// Stand-in for Minecraft's LevelChunk.
package net.minecraft;

public class class_2818 {
    private final class_1923 pos;
    /**
     * Always four sections, whatever the level height.
     */
    private final class_2826[] sections = {new class_2826(), new class_2826(), new class_2826(), new class_2826()};

    public class_2818(class_1937 level, class_1923 pos) { this.pos = pos; }

    public class_1923 getPos() { return pos; }

    public class_2826[] getSections() { return sections; }
}
