/*
 * Checks TextLayout line breaking on '\n' and "\r\n", word wrapping at the layout width, splitting
 * of a word wider than the width, and smiley images under setting 141. It also checks that image
 * runs move to a new line when they overflow, and that drawLines paints from a scroll offset and
 * leaves the caller's clip as it was. Each test gets a fresh layout 1000 pixels wide, so text
 * wraps only where a test narrows it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ProgramMIDletTest.dark;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class TextLayoutTest {
    private Font[] fonts;
    private TextLayout layout = new TextLayout();

    @Before
    public void setUp() {
        ProgramMIDletTest.start();
        fonts = new Font[] {Font.getDefaultFont()};
        layout.width = 1000;
    }

    private void append(String text) {
        layout.append(fonts, text, (byte) 0, (byte) 0, 0);
    }

    private String text(int line) {
        StringBuffer out = new StringBuffer();
        LayoutLine l = layout.getLine(line);
        // A line's text is its runs' texts joined together; an image run contributes its code,
        // such as ":)".
        for (int i = 0; i < l.runs.size(); i++) out.append(l.getRun(i).text);
        return out.toString();
    }

    private String lines() {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < layout.lines.size(); i++) out.append(i == 0 ? "" : "|").append(text(i));
        return out.toString();
    }

    @Test
    public void appendWrapsWordsAndBreaksLines() {
        append("a\nb\r\nc");
        append("d");
        // The second append continues the last line, and "\r\n" counts as one break, so the result
        // is three lines.
        assertEquals("a|b|cd", lines());
        assertEquals('\n', layout.getLine(1).breakChar);
        assertEquals(3 * fonts[0].getHeight(), layout.getHeight());
        layout = new TextLayout();
        // One pixel too narrow for the whole phrase, so the break falls after the space, which
        // stays on the first line.
        layout.width = fonts[0].stringWidth("hello world") - 1;
        append("hello world");
        assertEquals("hello |world", lines());
    }

    @Test
    public void appendSplitsAWordWiderThanTheWidth() {
        // Wide enough for three 'm' but not four, so nine of them make three lines.
        layout.width = 3 * fonts[0].charWidth('m') + 1;
        append("mmmmmmmmm");
        assertEquals("mmm|mmm|mmm", lines());
    }

    @Test
    public void appendWrappedTurnsSmileyCodesIntoImagesOnlyWithSetting141() {
        // With 141 off, "a :)" stays a single text run.
        Settings.setEnabled(141, false);
        layout.appendWrapped(fonts, "a :)", (byte) 0, (byte) 0, 0);
        assertEquals(1, layout.getLine(0).runs.size());
        Settings.setEnabled(141, true);
        layout.appendWrapped(fonts, " b :(", (byte) 0, (byte) 0, 0);
        assertEquals("a :) b :(", text(0));
        assertNotNull(layout.getLine(0).getRun(2).image);
    }

    @Test
    public void addImageMovesAnOverflowingImageToANewLine() {
        layout.width = 40;
        ImageCell cell = Icons.icons.getTile(0);
        layout.addImage(cell, 16, 16, 0);
        layout.addImage(cell, 16, 16, 0);
        layout.addImage(cell, 16, 16, 0);
        assertEquals(2, layout.getLine(0).runs.size());
        assertEquals(1, layout.getLine(1).runs.size());
    }

    @Test
    public void drawLinesPaintsTheScrolledLineAtTheTopAndRestoresTheClip() {
        append("\nx\n");
        int h = layout.getLine(0).height;
        Image screen = Image.createImage(100, 100);
        Graphics g = screen.getGraphics();
        g.setClip(3, 4, 50, 60);
        // Scroll 0 with a view h pixels high shows only the empty line, so nothing is painted.
        layout.drawLines(fonts, new GraphicsState(g, new int[] {0}), 0, 10, 100, h, 0);
        assertEquals(0, dark(screen, 0, 0, 100, 100));
        layout.drawLines(fonts, new GraphicsState(g, new int[] {0}), 0, 10, 100, h, h);
        assertTrue(dark(screen, 0, 10, 100, h) > 0);
        assertEquals(0, dark(screen, 0, 10 + h, 100, 90 - h));
        // One pixel further down, the same line is painted one row higher.
        Image shifted = Image.createImage(100, 100);
        layout.drawLines(fonts, new GraphicsState(shifted.getGraphics(), new int[] {0}), 0, 10, 100, h, h + 1);
        int[] expected = new int[100 * (h - 1)];
        int[] actual = new int[100 * (h - 1)];
        // Rows 11 onward of the first drawing must equal rows 10 onward of the shifted one.
        screen.getRGB(expected, 0, 100, 0, 11, 100, h - 1);
        shifted.getRGB(actual, 0, 100, 0, 10, 100, h - 1);
        assertArrayEquals(expected, actual);
        assertEquals(3, g.getClipX());
        assertEquals(4, g.getClipY());
        assertEquals(50, g.getClipWidth());
        assertEquals(60, g.getClipHeight());
    }
}
