/*
 * Checks ImageCell drawing and TileSet loading and caching. The tests confirm that a cell draws
 * only its own region at the given point and leaves the clip as it was, that load cuts a strip or
 * a column into square tiles, and that getCached returns one set per path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static unnamed.ProgramMIDletTest.dark;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class TileSetTest {
    @Before
    public void setUp() {
        ProgramMIDletTest.start();
    }

    @Test
    public void imageCellDrawsOnlyItsCellAndRestoresTheClip() {
        Image source = Image.createImage(32, 16);
        // A new mutable image is white and the default color is black, so only the left 16x16 half
        // is dark.
        source.getGraphics().fillRect(0, 0, 16, 16);
        Image screen = Image.createImage(64, 64);
        Graphics g = screen.getGraphics();
        g.setClip(1, 2, 60, 61);
        // The right half of the source is white, and a cell with no image draws nothing, so the
        // screen stays white.
        new ImageCell(source, 16, 0, 16, 16).draw(g, 10, 30);
        new ImageCell(null, 0, 0, 16, 16).draw(g, 10, 30);
        assertEquals(0, dark(screen, 0, 0, 64, 64));
        new ImageCell(source, 0, 0, 16, 16).draw(g, 10, 10);
        assertEquals(256, dark(screen, 10, 10, 16, 16));
        // All 256 dark pixels of the 16x16 cell lie inside the target square, so nothing is drawn
        // outside it.
        assertEquals(256, dark(screen, 0, 0, 64, 64));
        assertEquals(1, g.getClipX());
        assertEquals(2, g.getClipY());
        assertEquals(60, g.getClipWidth());
        assertEquals(61, g.getClipHeight());
    }

    @Test
    public void loadCutsAStripIntoSquareTiles() {
        TileSet set = new TileSet();
        // With -1 for both sizes, the tile side in both cases here matches the image's shorter
        // side: 16 pixels, giving four tiles from this strip.
        set.load("/icons.png", -1, -1);
        assertEquals(4, set.getTileCount());
        assertEquals(16, set.getTileWidth());
        assertEquals(16, set.getTileHeight());
        // Both indexes are outside tiles 0 to 3, so getTile returns null.
        assertNull(set.getTile(4));
        assertNull(set.getTile(-1));
        // A 16x48 column is cut into three square tiles too.
        set.load("/column.png", -1, -1);
        assertEquals(3, set.getTileCount());
        assertEquals(16, set.getTileHeight());
    }

    @Test
    public void getCachedKeepsOneSetPerFileEvenAMissingOne() {
        assertSame(TileSet.getCached("/icons.png"), TileSet.getCached("/icons.png"));
        // A path with no image gives an empty set, and that same set is returned on the next call.
        TileSet missing = TileSet.getCached("/missing.png");
        assertEquals(0, missing.getTileCount());
        assertSame(missing, TileSet.getCached("/missing.png"));
    }
}
