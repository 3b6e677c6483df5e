// Stand-in for Fabric API's TriState (Fabric API can't be had here).
package net.fabricmc.fabric.api.util;

public enum TriState { FALSE, DEFAULT, TRUE }
