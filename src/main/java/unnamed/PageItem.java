/*
 * Acts as the root tree node for one Page at depth 0. It takes its title and icon from the page
 * and its row contents from RowFactory, and it starts collapsed.
 */
package unnamed;

import multime.MultiME;

/**
 * PageItem class
 */
public final class PageItem extends ContainerNode {
    Page page;

    static {
        MultiME.classLoaded("k");
    }

    public PageItem(Page page) {
        this.page = page;
        setExpanded(false);
    }

    public final String getTitle() {
        return page.title;
    }

    public final int getDepth() {
        return 0;
    }

    public final void fillIcon(ImageCell[] icons) {
        icons[0] = page.getIcon();
    }

    public final void fillAltIcon(ImageCell[] icons) {
        // A collapsed page that has items gets tile 3 of Icons.icons as its alternate icon.
        // Otherwise the array is left unchanged.
        if (!super.expanded && 0 < this.page.countItems()) {
            icons[0] = Icons.icons.getTile(3);
        }
    }

    public final Row buildRow() {
        Row row = new Row();
        RowFactory factory = RowFactory.getInstance();
        factory.fill(row, this.page);
        row.factory = factory;
        return row;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("k");
    }

    public static void staticSuperCleaningRoutine() {}
}
