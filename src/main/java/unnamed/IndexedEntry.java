/*
 * Binds a page and an item to a nesting level fixed at construction, passing BaseEntry a flag from
 * ListUtils.createFlag(false) and an empty string.
 */
package unnamed;

import multime.MultiME;

/**
 * Indexed entry
 */
public final class IndexedEntry extends BaseEntry {
    private int level;

    static {
        MultiME.classLoaded("en");
    }

    public IndexedEntry(Page page, Item item, int level) {
        super(page, item, ListUtils.createFlag(false), "");
        this.level = level;
    }

    public final int getLevel() {
        return this.level;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("en");
    }

    public static void staticSuperCleaningRoutine() {}
}
