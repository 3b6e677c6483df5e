// Stand-in for Fabric Loader's @Environment (Fabric Loader can't be had here).
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
