/*
 * A group of a page's items, shown as a tree node whose children are its selected items. items
 * holds every item of the page with this group's id as of the last reset.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * Group class
 */
public final class Group extends ContainerNode {
    public Page page;
    public int id;
    private String title;
    public final Vector items = new Vector();

    static {
        MultiME.classLoaded("f");
    }

    public Group(Page page, int id, String title) {
        this.page = page;
        this.id = id;
        this.title = title;
        page.groups.addElement(this);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void reset() {
        this.items.removeAllElements();
        for (int i = 0; i < this.page.items.size(); i++) {
            Item item = (Item) this.page.items.elementAt(i);
            if (item.getGroupId() == this.id) this.items.addElement(item);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("f");
    }

    public static void staticSuperCleaningRoutine() {}
}
