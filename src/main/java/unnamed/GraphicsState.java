/*
 * Wraps a Graphics with a color table: setColor takes an index into it. Image cells are drawn
 * through ImageCell.draw.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Graphics state
 */
public final class GraphicsState {
    private Graphics g;
    /**
     * Color table for setColor, which takes an index into it rather than an RGB value: with
     * ProgramMIDlet's table {0x000000}, setColor(0) sets black. An index outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] colors;

    static {
        MultiME.classLoaded("m");
    }

    public GraphicsState(Graphics g, int[] colors) {
        this.g = g;
        this.colors = colors;
    }

    public final int getClipX() {
        return g.getClipX();
    }

    public final int getClipY() {
        return g.getClipY();
    }

    public final int getClipWidth() {
        return g.getClipWidth();
    }

    public final int getClipHeight() {
        return g.getClipHeight();
    }

    public final void setClip(int x, int y, int width, int height) {
        g.setClip(x, y, width, height);
    }

    /**
     * Makes the same Graphics.setClip call as setClip. TextLayoutTest checks that the caller's
     * clip is back in place after drawLines.
     */
    public final void restoreClip(int x, int y, int width, int height) {
        g.setClip(x, y, width, height);
    }

    /**
     * The cell draws its own region of its image at x, y. TileSetTest shows that it leaves the
     * clip unchanged and that a cell with no image draws nothing.
     */
    public final void drawImage(ImageCell cell, int x, int y) {
        cell.draw(g, x, y);
    }

    public final void setColor(int index) {
        g.setColor(colors[index]);
    }

    public final void setFont(Font font) {
        g.setFont(font);
    }

    public final void drawString(String text, int x, int y, int anchor) {
        g.drawString(text, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("m");
    }

    public static void staticSuperCleaningRoutine() {}
}
