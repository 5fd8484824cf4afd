/*
 * One page of the tree: a title, an icon index into Icons.icons, its items and its groups. Items
 * and groups add themselves when they are created.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * Page class
 */
public final class Page {
    public String title;
    private int icon;
    public final Vector items = new Vector();
    public final Vector groups = new Vector();

    static {
        MultiME.classLoaded("d");
    }

    public Page(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public final ImageCell getIcon() {
        return Icons.icons.getTile(this.icon);
    }

    public final int countItems() {
        return this.items.size();
    }

    public final boolean hasItem(Item item) {
        return -1 != ListUtils.indexOf(this.items, item);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("d");
    }

    public static void staticSuperCleaningRoutine() {}
}
