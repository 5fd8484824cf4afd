/*
 * Pairs a page and one of its items with a flag and a text.
 */
package unnamed;

import multime.MultiME;

/**
 * Base entry
 */
public class BaseEntry {
    Page page;
    Item item;
    Boolean flag;
    String text;

    static {
        MultiME.classLoaded("c");
    }

    public BaseEntry(Page page, Item item, Boolean flag, String text) {
        this.page = page;
        this.item = item;
        this.flag = flag;
        this.text = text;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("c");
    }

    public static void staticSuperCleaningRoutine() {}
}
