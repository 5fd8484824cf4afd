/*
 * The shared icon tiles, cut from /icons.png.
 */
package unnamed;

import multime.MultiME;

/**
 * Icons class
 */
public final class Icons {
    public static TileSet icons;

    static {
        MultiME.classLoaded("h");
        // getCached returns one TileSet per path, so Icons.icons is the same object that other
        // getCached("/icons.png") calls return.
        icons = TileSet.getCached("/icons.png");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("h");
        icons = TileSet.getCached("/icons.png");
    }

    public static void staticSuperCleaningRoutine() {
        // Until staticClinitSuperClone reloads the set, Page.getIcon throws NullPointerException.
        icons = null;
    }
}
