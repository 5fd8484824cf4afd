/*
 * The tree's change events: a page rebuilt, an item added or changed, a group opened or closed.
 */
package unnamed;

/**
 * Tree listener
 */
public interface TreeListener {
    void refresh(Page page);

    void add(Item item);

    void update(Item item);

    void setExpanded(Group group, boolean expanded);
}
