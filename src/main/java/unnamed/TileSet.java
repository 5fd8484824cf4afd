/*
 * Splits one image into a grid of same-sized ImageCell tiles that all share that Image, and hands
 * them out by index. getCached keeps one TileSet per file name in a static table and loads it on
 * first request with automatic sizes. The table must exist before getCached runs, and
 * staticSuperCleaningRoutine drops it.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * TileSet class
 */
public final class TileSet {
    private ImageCell[] tiles;
    private int tileWidth = 0;
    private int tileHeight = 0;

    static {
        MultiME.classLoaded("ei");
        cache = new Hashtable();
    }

    public final ImageCell getTile(int n) {
        if (n >= 0 && n < getTileCount()) return tiles[n];
        return null;
    }

    public final int getTileCount() {
        if (tiles == null) return 0;
        return tiles.length;
    }

    public final int getTileWidth() {
        return tileWidth;
    }

    public final int getTileHeight() {
        return tileHeight;
    }

    public final void load(String fileName, int tileWidth, int tileHeight) {
        Image img = loadImage(fileName);
        if (img == null) return;
        int height = img.getHeight();
        int width = img.getWidth();
        // With -1 the tiles are square and sized by the smaller image side: a 64x16 strip gives
        // four 16x16 tiles.
        if (tileWidth == -1) tileWidth = Math.min(height, width);
        if (tileHeight == -1) tileHeight = Math.min(height, width);
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        Vector temp = new Vector();
        // Cells are added row by row, left to right. A side that is not a multiple of the tile
        // size leaves a last cell reaching past the image edge.
        for (int y = 0; y < height; y += tileHeight) {
            for (int x = 0; x < width; x += tileWidth) {
                temp.addElement(new ImageCell(img, x, y, tileWidth, tileHeight));
            }
        }
        tiles = new ImageCell[temp.size()];
        temp.copyInto(tiles);
    }

    private static Hashtable cache;

    public static TileSet getCached(String fileName) {
        TileSet tileSet = (TileSet) cache.get(fileName);
        if (tileSet != null) return tileSet;
        tileSet = new TileSet();
        try {
            tileSet.load(fileName, -1, -1);
        } catch (Exception ignored) {

        }
        // A failed load is still cached, so later calls return the same empty set without
        // retrying.
        cache.put(fileName, tileSet);
        return tileSet;
    }

    public static Image loadImage(String fileName) {
        try {
            return MultiME.createImage(fileName, "ei");
        } catch (Exception error) {
            return null;
        } catch (OutOfMemoryError ignored) {
            return null;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ei");
        cache = new Hashtable();
    }

    public static void staticSuperCleaningRoutine() {
        cache = null;
    }
}
