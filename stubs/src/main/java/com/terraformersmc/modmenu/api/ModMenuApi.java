// Stand-in for Mod Menu's ModMenuApi (Mod Menu can't be had here).
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
