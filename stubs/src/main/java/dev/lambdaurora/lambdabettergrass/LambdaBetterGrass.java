// Stand-in for LambdaBetterGrass's mod class (LambdaBetterGrass can't be had here).
package dev.lambdaurora.lambdabettergrass;

public class LambdaBetterGrass {
    private static final LambdaBetterGrass INSTANCE = new LambdaBetterGrass();

    public static LambdaBetterGrass get() { return INSTANCE; }

    public boolean hasBetterLayer() { return true; }
}
