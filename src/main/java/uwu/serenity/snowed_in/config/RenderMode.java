package uwu.serenity.snowed_in.config;

public enum RenderMode {
    MODEL,
    /**
     * Snowlogged blocks are drawn without their snow layers; a snowlogged fence's snowy side and post
     * overlays still follow fancyFences alone.
     */
    NONE
}
