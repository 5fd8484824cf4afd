/*
 * Starts the program once in MicroEmulator's headless runner. The test checks that startup builds
 * the expected tree, splits the smiley code in the message into its own run, and paints both the
 * first tree row and the message. The helpers start, titles and dark are used by the other test
 * classes as well, so lcdui is running before any of their tests draw or load images.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class ProgramMIDletTest {
    private static ProgramMIDlet midlet;

    /** Starts the program once in MicroEmulator; lcdui works in this JVM from then on. */
    static synchronized ProgramMIDlet start() {
        if (midlet == null) {
            // The program is loaded with the system class loader so that the cast to ProgramMIDlet
            // below matches the test's own class, and record stores are kept in memory.
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.ProgramMIDlet"});
            midlet = (ProgramMIDlet) MIDletBridge.getCurrentMIDlet();
        }
        return midlet;
    }

    static String titles(Vector nodes) {
        StringBuffer out = new StringBuffer();
        // Titles are joined with single spaces, for example "c One" for a node list of item c and
        // group One.
        for (int i = 0; i < nodes.size(); i++) out.append(i == 0 ? "" : " ").append(((Node) nodes.elementAt(i)).getTitle());
        return out.toString();
    }

    /** Counts the pixels of the area that are not white. */
    static int dark(Image image, int x, int y, int width, int height) {
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, x, y, width, height);
        int count = 0;
        // Alpha is masked off, so only the RGB value decides whether a pixel counts as white.
        for (int i = 0; i < rgb.length; i++) if ((rgb[i] & 0xFFFFFF) != 0xFFFFFF) count++;
        return count;
    }

    @Test
    public void startShowsBothPagesAndTheMessage() throws InterruptedException {
        ProgramMIDlet program = start();
        // Display.setCurrent takes effect on the emulator's own thread.
        for (int i = 0; i < 50 && Display.getDisplay(program).getCurrent() == null; i++) Thread.sleep(100);
        assertTrue(Display.getDisplay(program).getCurrent() instanceof Canvas);
        // The canvas is already current, so this call returns early and the tree is not built
        // twice.
        program.startApp();
        assertEquals("Friends Dora Family Ann Office Finn Team Eve", titles(program.model.collectInto(new Vector())));
        // Run 0 is the text before the code, and run 1 is the ":)" image run.
        assertEquals(":)", program.message.getLine(0).getRun(1).text);
        Image screen = Image.createImage(176, 220);
        program.paint(screen.getGraphics(), 176, 220);
        int row = Math.max(16, program.fonts[0].getHeight());
        assertTrue(dark(screen, 0, 0, 176, row) > 0);
        // The eight tree rows fill rows 0 to 7, so row 8 is where the message is painted.
        assertTrue(dark(screen, 0, 8 * row, 176, row) > 0);
    }
}
