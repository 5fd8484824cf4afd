/*
 * An item of a page, in the group with its group id or, with -1, in none. It adds itself to its
 * page and to the items of its group.
 */
package unnamed;

import multime.MultiME;

/**
 * Item class
 */
public final class Item extends Node {
    private Page page;
    private String title;
    int groupId;
    public boolean selected = false;

    static {
        MultiME.classLoaded("e");
    }

    public Item(Page page, String title, int groupId) {
        this.page = page;
        this.title = title;
        this.groupId = groupId;
        page.items.addElement(this);
        Group group = getGroup();
        if (group != null) group.reset();
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final Page getPage() {
        return this.page;
    }

    public final Group getGroup() {
        for (int i = 0; i < this.page.groups.size(); i++) {
            Group group = (Group) this.page.groups.elementAt(i);
            if (group.id == this.groupId) return group;
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("e");
    }

    public static void staticSuperCleaningRoutine() {}
}
