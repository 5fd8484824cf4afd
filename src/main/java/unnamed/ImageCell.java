/*
 * Paints one rectangular region of a shared image by drawing the whole image shifted, with the
 * clip narrowed to the cell. The caller's clip is saved first and restored afterwards, so draw
 * leaves the Graphics clip as it found it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * Image cell class
 */
public final class ImageCell {
    /**
     * Underlying Image
     */
    private Image image;
    /**
     * X offset of the cell in the source image
     */
    private int srcX = 0;
    /**
     * Y offset of the cell in the source image
     */
    private int srcY = 0;
    /**
     * Image cell width
     */
    public int width = 0;
    /**
     * Image cell height
     */
    public int height = 0;

    static {
        MultiME.classLoaded("eh");
    }

    /**
     * Creates an image cell
     * @param image Image
     * @param srcX Image cell position x
     * @param srcY Image cell position y
     * @param width Image cell width
     * @param height Image cell height
     */
    public ImageCell(Image image, int srcX, int srcY, int width, int height) {
        this.image = image;
        this.srcX = srcX;
        this.srcY = srcY;
        this.width = width;
        this.height = height;
    }

    /**
     * Draw image cell
     * @param g Graphics
     * @param x position X
     * @param y position Y
     */
    public final void draw(Graphics g, int x, int y) {
        // A cell without an image draws nothing and leaves the clip untouched.
        if (image == null) return;
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipHeight = g.getClipHeight();
        int clipWidth = g.getClipWidth();
        // Shifting by the source offset puts the cell's corner at (x, y): for srcX 32 and x 10 the
        // image starts at -22, so source column 32 lands on column 10.
        int drawY = y - srcY;
        int drawX = x - srcX;
        // clipRect intersects with the current clip, so only the cell area inside the caller's
        // clip is painted.
        g.clipRect(x, y, width, height);
        g.drawImage(image, drawX, drawY, Graphics.TOP | Graphics.LEFT);
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("eh");
    }

    public static void staticSuperCleaningRoutine() {}
}
