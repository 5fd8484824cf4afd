/*
 * The contents of one list row: its text and icon, and the factory that filled it.
 */
package unnamed;

import multime.MultiME;

/**
 * Row class
 */
public final class Row {
    public RowFactory factory;
    public String text;
    public ImageCell icon;

    static {
        MultiME.classLoaded("i");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("i");
    }

    public static void staticSuperCleaningRoutine() {}
}
