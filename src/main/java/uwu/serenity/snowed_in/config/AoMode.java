/*
 * Snowy models' method_4708 choice: always true, always false, or passed through.
 */
package uwu.serenity.snowed_in.config;

public enum AoMode {
    ALWAYS,
    NEVER,
    ORIGINAL
}
