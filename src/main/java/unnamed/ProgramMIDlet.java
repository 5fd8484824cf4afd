/*
 * The program's start: two pages in a TreeModel and a short message in a TextLayout, painted on a
 * Canvas, the tree's nodes top down and the message below them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import multime.MultiME;

/**
 * Program MIDlet
 */
public final class ProgramMIDlet extends MIDlet {
    /**
     * Pixel unit of the layout. It is the minimum row height and the indent per tree level, and
     * each title starts at that row's x plus STEP plus 2.
     */
    private static final int STEP = 16;
    /**
     * Color table passed to GraphicsState for the message; index 0 is black.
     */
    private static final int[] COLORS = {0x000000};
    final Font[] fonts = {Font.getDefaultFont()};
    final TreeModel model = new TreeModel();
    final TextLayout message = new TextLayout();

    static {
        MultiME.classLoaded("p");
    }

    protected final void startApp() {
        // On a resume after pauseApp the program is already built and shown.
        if (Display.getDisplay(this).getCurrent() != null) return;
        // Setting 130 on avoids single mode, 136 shows groups, and 141 lets appendWrapped below
        // turn ":)" into an image run.
        Settings.setEnabled(130, true);
        Settings.setEnabled(136, true);
        Settings.setEnabled(141, true);
        Page friends = new Page("Friends", 0);
        Group family = new Group(friends, 1, "Family");
        new Group(friends, 2, "Work");
        // Each group is created before its items because the Item constructor resets only a group
        // already on the page. Id -1 puts Dora in no group, and only selected items are shown, so
        // Bob is left out.
        new Item(friends, "Ann", 1).selected = true;
        new Item(friends, "Bob", 1);
        new Item(friends, "Carl", 2);
        new Item(friends, "Dora", -1).selected = true;
        Page office = new Page("Office", 1);
        Group team = new Group(office, 1, "Team");
        new Item(office, "Eve", 1).selected = true;
        new Item(office, "Finn", -1).selected = true;
        family.setExpanded(true);
        team.setExpanded(true);
        model.register(friends);
        model.register(office);
        // Each element is cast to PageItem because at this point the collected list holds only the
        // page nodes. They are expanded so that the refreshes below fill their children.
        Vector pageNodes = model.collectInto(new Vector());
        for (int i = 0; i < pageNodes.size(); i++) {
            ((PageItem) pageNodes.elementAt(i)).setExpanded(true);
        }
        // With the settings above, Friends gets Dora and Family with Ann, and Work is dropped
        // because Carl is unselected. The tree reads "Friends Dora Family Ann Office Finn Team
        // Eve".
        model.refresh(friends);
        model.refresh(office);
        Canvas canvas = new Canvas() {
            protected void paint(Graphics g) {
                ProgramMIDlet.this.paint(g, getWidth(), getHeight());
            }
        };
        // Wrap the message at the canvas width so that it fits the screen.
        message.width = canvas.getWidth();
        message.appendWrapped(fonts, "Hello from Program :) two pages above.", (byte) 0, (byte) 0, 0);
        Display.getDisplay(this).setCurrent(canvas);
    }

    final void paint(Graphics g, int width, int height) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, height);
        g.setColor(COLORS[0]);
        g.setFont(fonts[0]);
        // A 12-pixel font gives 16-pixel rows, and an 18-pixel font gives 18-pixel rows.
        int rowHeight = Math.max(STEP, fonts[0].getHeight());
        Vector nodes = model.collectInto(new Vector());
        int y = 0;
        for (int i = 0; i < nodes.size(); i++) {
            Node node = (Node) nodes.elementAt(i);
            int x = 0;
            if (node instanceof PageItem) {
                // fillAltIcon runs after fillIcon and may overwrite the slot. Per TreeModelTest, a
                // collapsed page with items shows tile 3, and otherwise the page's own icon is
                // shown.
                ImageCell[] icons = new ImageCell[1];
                ((PageItem) node).fillIcon(icons);
                ((PageItem) node).fillAltIcon(icons);
                if (icons[0] != null) icons[0].draw(g, 0, y);
            } else {
                // A first-level child is indented 16 pixels, with its title at 34. A group member
                // is indented 32, with its title at 50.
                x = node.inGroup ? 2 * STEP : STEP;
            }
            g.drawString(node.getTitle(), x + STEP + 2, y, Graphics.TOP | Graphics.LEFT);
            y += rowHeight;
        }
        // The message fills what is left below the rows. For example, eight 16-pixel rows leave 92
        // of 220 pixels, starting at y 128.
        message.drawLines(fonts, new GraphicsState(g, COLORS), 0, y, width, height - y, 0);
    }

    protected final void pauseApp() {}

    protected final void destroyApp(boolean unconditional) {}

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("p");
    }

    public static void staticSuperCleaningRoutine() {}
}
