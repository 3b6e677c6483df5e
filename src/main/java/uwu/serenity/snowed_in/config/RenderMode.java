package uwu.serenity.snowed_in.config;

public enum RenderMode {
    MODEL,
    /**
     * Snowlogged blocks are drawn without their snow.
     */
    NONE
}
