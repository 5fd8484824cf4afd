/*
 * Fills a row from a page: the page title as text and the page icon.
 */
package unnamed;

import multime.MultiME;

/**
 * Row factory
 */
public final class RowFactory {
    private static RowFactory instance;

    static {
        MultiME.classLoaded("j");
    }

    public static RowFactory getInstance() {
        if (instance == null) instance = new RowFactory();
        return instance;
    }

    public final void fill(Row row, Page page) {
        row.text = page.title;
        row.icon = page.getIcon();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("j");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
