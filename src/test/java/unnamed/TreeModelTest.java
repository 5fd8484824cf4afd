/*
 * Checks the TreeListener calls and page slots of TreeModel on one small page built in setUp. The
 * tests cover which nodes refresh, add, update and setExpanded put under the page node and its
 * groups, the order of collectInto, the ten-slot limit of register, and what a PageItem shows.
 * Settings are static and shared across the test classes, so setUp turns 130 and 136 on again
 * after a test has switched them off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.ProgramMIDletTest.titles;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class TreeModelTest {
    private final TreeModel model = new TreeModel();
    private Page page;
    private Group one;
    private Group two;
    private Item a;
    private Item b;
    private Item c;
    private PageItem node;

    /** A page with group One (a selected, b not), group Two (nothing selected) and c in no group. */
    @Before
    public void setUp() {
        ProgramMIDletTest.start();
        Settings.setEnabled(130, true);
        Settings.setEnabled(136, true);
        page = new Page("Page", 0);
        one = new Group(page, 1, "One");
        two = new Group(page, 2, "Two");
        a = item("a", 1, true);
        b = item("b", 1, false);
        // Id -1 puts c in no group; group Two gets no items here.
        c = item("c", -1, true);
        model.register(page);
        // Only one page is registered, so element 0 is its page node.
        node = (PageItem) model.collectInto(new Vector()).elementAt(0);
        node.setExpanded(true);
    }

    private Item item(String title, int groupId, boolean selected) {
        Item item = new Item(page, title, groupId);
        item.selected = selected;
        return item;
    }

    @Test
    public void collectIntoListsPagesInSlotOrderAndExpandedChildrenDepthFirst() {
        Page second = new Page("Another", 1);
        model.register(second);
        one.setExpanded(true);
        model.refresh(page);
        Vector nodes = model.collectInto(new Vector());
        // Another is collapsed and lists no children, Two is left out with nothing selected, and b
        // is unselected. Only a, under a group, has inGroup set.
        assertEquals("Page c One a Another", titles(nodes));
        assertFalse(((Node) nodes.elementAt(1)).inGroup);
        assertFalse(((Node) nodes.elementAt(2)).inGroup);
        assertTrue(((Node) nodes.elementAt(3)).inGroup);
    }

    @Test
    public void refreshGathersSelectedItemsByTheGroupSettings() {
        model.refresh(page);
        // Both settings on: selected ungrouped items, plus groups with a selected item, each group
        // holding only its selected members.
        assertEquals("c One", titles(node.children));
        assertEquals("a", titles(one.children));
        // With 130 off, the empty group Two is attached too.
        Settings.setEnabled(130, false);
        model.refresh(page);
        assertEquals("c One Two", titles(node.children));
        // With 136 off, groups are dropped and the selected items are listed flat in title order.
        Settings.setEnabled(136, false);
        model.refresh(page);
        assertEquals("a c", titles(node.children));
    }

    @Test
    public void addMovesAnItemBetweenGroupsAndLeavesOutItemsOffThePage() {
        Item d = item("d", 2, true);
        model.refresh(page);
        a.groupId = 2;
        // a leaves One, which is empty now and dropped. Two is collapsed, so a is placed after d
        // rather than in title order.
        model.add(a);
        assertEquals("c Two", titles(node.children));
        assertEquals("d a", titles(two.children));
        page.items.removeElement(a);
        // Off the page, a is only removed, and the d object stays.
        model.add(a);
        assertEquals("d", titles(two.children));
        assertSame(d, two.children.elementAt(0));
    }

    @Test
    public void updateRemovesDeselectedItemsAndInsertsSelectedOnesInOrder() {
        model.refresh(page);
        Item e = item("e", -1, false);
        Item bee = item("Bee", -1, true);
        // "Bee" sorts before "c" ignoring case, so it is inserted first.
        model.update(bee);
        assertEquals("Bee c One", titles(node.children));
        a.selected = false;
        // Deselecting a empties One, which disappears.
        model.update(a);
        assertEquals("Bee c", titles(node.children));
        // An unselected item that was never shown leaves the children unchanged.
        model.update(e);
        assertEquals("Bee c", titles(node.children));
    }

    @Test
    public void setExpandedAttachesOrRemovesTheGroup() {
        model.refresh(page);
        // Expanding attaches Two even though it has no selected items; collapsing One removes it.
        model.setExpanded(two, true);
        assertEquals("c One Two", titles(node.children));
        model.setExpanded(one, false);
        assertEquals("c Two", titles(node.children));
    }

    @Test
    public void registerKeepsTenSlotsAndClearEmptiesThem() {
        // Clear first, because setUp already registered the page. A null page then takes no slot,
        // so the page lands in slot 0.
        model.clear();
        model.register(null);
        model.register(page);
        assertSame(page, model.getPage(0));
        // P1 to P9 fill slots 1 to 9, and P10 finds no free slot.
        for (int i = 1; i <= 10; i++) model.register(new Page("P" + i, 0));
        assertEquals("P9", model.getPage(9).title);
        assertEquals(10, model.collectInto(new Vector()).size());
        model.clear();
        assertNull(model.getPage(0));
        assertEquals(0, model.collectInto(new Vector()).size());
    }

    @Test
    public void childrenAddedWhileCollapsedAreSortedOnExpanding() {
        one.addChild(item("B", 1, true));
        one.addChild(item("a", 1, true));
        // While One is collapsed, added children keep their insertion order.
        assertEquals("B a", titles(one.children));
        one.setExpanded(true);
        // Expanding sorts them ignoring case. A plain compareTo would keep "B" first, since 'B'
        // comes before 'a'.
        assertEquals("a B", titles(one.children));
    }

    @Test
    public void pageItemShowsItsPage() {
        assertEquals("Page", node.getTitle());
        assertEquals(0, node.getDepth());
        ImageCell[] icons = new ImageCell[1];
        node.fillIcon(icons);
        assertSame(Icons.icons.getTile(0), icons[0]);
        node.fillAltIcon(icons);
        assertSame(Icons.icons.getTile(0), icons[0]);
        node.setExpanded(false);
        node.fillAltIcon(icons);
        // A collapsed page with items shows tile 3 instead of its own icon.
        assertSame(Icons.icons.getTile(3), icons[0]);
        Row row = node.buildRow();
        assertEquals("Page", row.text);
        assertSame(Icons.icons.getTile(0), row.icon);
        // The row comes from the RowFactory singleton: the page title and the tile of the page's
        // icon.
        assertSame(RowFactory.getInstance(), row.factory);
        PageItem empty = new PageItem(new Page("Empty", 1));
        empty.fillIcon(icons);
        empty.fillAltIcon(icons);
        // A page with no items keeps its own icon, tile 1, after both calls.
        assertSame(Icons.icons.getTile(1), icons[0]);
    }

    @Test
    public void indexedEntryKeepsItsLevel() {
        // The level passed to the constructor is the one that getLevel returns.
        assertEquals(2, new IndexedEntry(page, a, 2).getLevel());
    }
}
