// Stand-in for LambdaBetterGrass's mod class.
package dev.lambdaurora.lambdabettergrass;

public class LambdaBetterGrass {
    private static final LambdaBetterGrass INSTANCE = new LambdaBetterGrass();

    public static LambdaBetterGrass get() { return INSTANCE; }

    /**
     * Fixed to true here; LambdaBetterGrass reads this from its user config.
     */
    public boolean hasBetterLayer() { return true; }
}
