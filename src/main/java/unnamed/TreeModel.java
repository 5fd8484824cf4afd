/*
 * Maintains a browsable tree of up to ten registered pages. Each slot pairs a Page with a PageItem
 * node whose children are the page's selected items, gathered under Group nodes when setting 136
 * is enabled. register fills slots, refresh rebuilds one page's subtree from scratch, and add,
 * update and setExpanded patch it as single items or groups change. collectInto flattens the tree,
 * and unlike the mutators it is not synchronized.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * Tree model
 */
public final class TreeModel implements TreeListener {
    /**
     * pages and selections are parallel arrays indexed by slot. sortedNodes holds the non-null
     * PageItem nodes in sorted order and is rebuilt on every register. snapshot is the vector that
     * collectInto is filling.
     */
    private Page[] pages = new Page[10];
    private PageItem[] selections = new PageItem[10];
    private Vector sortedNodes = new Vector();
    private Vector snapshot = null;

    static {
        MultiME.classLoaded("em");
    }

    private static boolean canGroup() {
        if (Settings.isEnabled(136) && Settings.isEnabled(130)) return true;
        return false;
    }

    /**
     * Setting 130 off means single mode, which relaxes the selection and emptiness checks in
     * refresh and add.
     */
    private static boolean isSingleMode() {
        if (!Settings.isEnabled(130)) return true;
        return false;
    }

    private final ContainerNode findWrapper(Page page) {
        for (int i = 0; i < this.selections.length; i++) {
            if (null == this.selections[i]) continue;
            if (this.selections[i].page == page) return this.selections[i];
        }
        return null;
    }

    /**
     * The output is depth first: each page node, then the children of expanded nodes in turn.
     * Children of a page node get inGroup false and anything deeper gets true. Collapsed nodes
     * contribute no children.
     */
    public final Vector collectInto(Vector output) {
        this.snapshot = output;
        for (int i = 0; i < this.selections.length; i++) {
            if (null != this.selections[i]) {
                output.addElement(this.selections[i]);
                this.collect(this.selections[i], false);
            }
        }
        return output;
    }

    private void collect(ContainerNode node, boolean inGroup) {
        if (node.expanded) {
            int size = node.children.size();
            for (int i = 0; i < size; i++) {
                Node child = (Node) node.children.elementAt(i);
                this.snapshot.addElement(child);
                child.inGroup = inGroup;
                if (child instanceof ContainerNode) {
                    this.collect((ContainerNode) child, true);
                }
            }
        }
    }

    public final synchronized void refresh(Page page) {
        boolean useGroups = Settings.isEnabled(136);
        boolean singleMode = isSingleMode();
        Vector items = page.items;
        int n = items.size();
        ContainerNode node = this.findWrapper(page);
        if (node == null) return;
        Group group = null;
        boolean wasExpanded = node.expanded;
        // Collapsing before the rebuild keeps addChild from sorting on every insert. Restoring the
        // old state at the end sorts the children once if the node was expanded.
        node.setExpanded(false);
        node.children.removeAllElements();
        if (useGroups) {
            Vector groups = page.groups;
            int m = groups.size();
            for (int i = 0; i < m; i++) {
                group = (Group) groups.elementAt(i);
                boolean groupWasExpanded = group.expanded;
                group.setExpanded(false);
                group.children.removeAllElements();
                Vector grpItems = group.items;
                int gn = grpItems.size();
                for (int j = 0; j < gn; j++) {
                    Item item = (Item) grpItems.elementAt(j);
                    if (item.isSelected()) group.addChild(item);
                }
                group.setExpanded(groupWasExpanded);
                // In single mode a group stays even with no selected items. Otherwise empty groups
                // are left out.
                if (singleMode || 0 < group.children.size()) {
                    node.addChild(group);
                }
            }
            for (int i = 0; i < n; i++) {
                Item item = (Item) items.elementAt(i);
                // Items with group id -1 belong to no group and hang directly under the page node.
                if (-1 == item.getGroupId() && item.isSelected()) {
                    node.addChild(item);
                }
            }
        } else {
            for (int i = 0; i < n; i++) {
                Item item = (Item) items.elementAt(i);
                if (item.isSelected()) {
                    node.addChild(item);
                }
            }
        }
        node.setExpanded(wasExpanded);
    }
    private static ContainerNode pickTarget(Group group, ContainerNode base) {
        // Use the group node when groups are enabled, otherwise the base node.
        if (group != null && Settings.isEnabled(136)) {
            return group;
        }
        return base;
    }

    private static void release(Group group) {
        if (group != null) {
            group.reset();
        }
    }

    /**
     * Detaches the group from the page node once it has no children, but only when grouping is
     * possible.
     */
    private static void removeIfEmpty(Group group, ContainerNode base) {
        if (group != null && canGroup() && 0 == group.children.size()) {
            base.removeChild(group);
        }
    }

    public final synchronized void add(Item item) {
        // The item is first detached from the page node and from the first group that held it, and
        // that group is dropped if it became empty, so the item never appears twice.
        ContainerNode node = this.findWrapper(item.getPage());
        node.removeChild(item);
        boolean useGroups = Settings.isEnabled(136);
        if (useGroups) {
            Vector groups = item.getPage().groups;
            for (int i = 0; i < groups.size(); i++) {
                Group group = (Group) groups.elementAt(i);
                if (group.removeChild(item)) {
                    release(group);
                    removeIfEmpty(group, node);
                    break;
                }
            }
        }
        // Only items still on the page are put back, into their group or the page node. The group
        // is attached first if it is missing.
        if (item.getPage().hasItem(item)) {
            Group group;
            if (useGroups) {
                group = item.getGroup();
            } else {
                group = null;
            }
            if (isSingleMode() || item.isSelected()) {
                if (group != null && canGroup()) {
                    mergeInto(node, group);
                }
                pickTarget(group, node).addChild(item);
            }
            release(group);
        }
    }

    public final synchronized void update(Item item) {
        ContainerNode node = this.findWrapper(item.getPage());
        Group group = Settings.isEnabled(136) ? item.getGroup() : null;
        // A deselected item is removed and a newly selected one is inserted. An item already
        // listed is re-sorted in place, which only matters when its parent is expanded.
        if (!item.isSelected()) {
            pickTarget(group, node).removeChild(item);
            removeIfEmpty(group, node);
        } else if (!pickTarget(group, node).containsChild(item)) {
            if (group != null && canGroup()) {
                mergeInto(node, group);
            }
            pickTarget(group, node).addChild(item);
        } else {
            ContainerNode target = pickTarget(group, node);
            if (target.expanded) {
                ListUtils.sort(target.children);
            }
        }
        release(group);
    }

    private static void mergeInto(ContainerNode parent, ContainerNode child) {
        if (!parent.containsChild(child)) {
            parent.addChild(child);
        }
    }

    public final synchronized void setExpanded(Group group, boolean expanded) {
        ContainerNode node = this.findWrapper(group.page);
        // Expanding resets the group and attaches it to its page node if it is absent. Collapsing
        // removes the group node from the page node altogether.
        if (expanded) {
            group.reset();
            mergeInto(node, group);
            return;
        }
        node.removeChild(group);
    }

    public final synchronized void clear() {
        int n = this.pages.length;
        for (int i = 0; i < n; i++) {
            this.selections[i] = null;
            this.pages[i] = null;
        }
    }

    public final synchronized void register(Page page) {
        int n = this.pages.length;
        int idx = -1;
        for (int i = 0; i < n; i++) {
            if (null == this.pages[i]) {
                idx = i;
                break;
            }
        }
        // When all ten slots are taken the page is ignored. A null page leaves the slot free, so
        // the next call can reuse it.
        if (-1 == idx) return;
        this.selections[idx] = (null == page ? null : new PageItem(page));
        this.pages[idx] = page;
        this.sortedNodes.removeAllElements();
        n = this.selections.length;
        for (int i = 0; i < n; i++) {
            if (null != this.selections[i]) {
                this.sortedNodes.addElement(this.selections[i]);
            }
        }
        ListUtils.sort(this.sortedNodes);
    }

    public final Page getPage(int index) {
        return this.pages[index];
    }

    public final int getSlotCount() {
        return this.pages.length;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("em");
    }

    public static void staticSuperCleaningRoutine() {}
}
