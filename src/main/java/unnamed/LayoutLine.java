/*
 * Keeps the runs of one laid-out line from left to right, and the line height, which is the
 * tallest run added so far. addRun measures each run as it arrives, so the widths summed by
 * getWidth and the heights used by draw are valid only for runs added through it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Layout line
 */
public final class LayoutLine {
    public final Vector runs = new Vector();
    public int height = 0;
    public int styleIndex = -1;
    public char breakChar;

    static {
        MultiME.classLoaded("el");
    }

    final void addRun(LayoutRun run, Font font) {
        short width;
        short actualHeight;
        if (run.image != null) {
            // Images take at least their cell size, with the width padded by one pixel: a 16-wide
            // cell asked for width 10 ends up 17 wide.
            actualHeight = (short) Math.max(run.image.height, run.height);
            width = (short) Math.max(run.image.width + 1, run.width);
            run.height = actualHeight;
            run.width = width;
        } else if (run.text != null) {
            // Text runs need a non-null font, which supplies both the run height and the string
            // width.
            actualHeight = (short) font.getHeight();
            width = (short) font.stringWidth(run.text);
            run.height = actualHeight;
            run.width = width;
        } else {
            run.height = 0;
            run.width = 0;
        }
        this.runs.addElement(run);
        this.height = Math.max(this.height, run.height);
    }

    final int getWidth() {
        int width = 0;
        int i = this.runs.size() - 1;
        while (i >= 0) {
            LayoutRun run = this.getRun(i);
            width += run.width;
            --i;
        }
        return width;
    }

    public final LayoutRun getRun(int index) {
        return ((LayoutRun) this.runs.elementAt(index));
    }

    public final void draw(Font[] fonts, int x, int y, GraphicsState graphics) {
        int numRuns = this.runs.size();
        int lineHeight = this.height;

        for (int runIdx = 0; runIdx < numRuns; ++runIdx) {
            LayoutRun run = this.getRun(runIdx);
            // Runs sit on the line's bottom edge: in a 20-pixel line a 12-pixel run starts 8
            // pixels down.
            int runY = y + lineHeight - run.height;

            if (run.image != null) {
                if (run.text == null) {
                    // An image run without text is centered instead, which puts it 4 pixels down
                    // in the same case.
                    int centeredY = y + (lineHeight - run.height) / 2;
                    graphics.drawImage(run.image, x, centeredY);
                } else {
                    graphics.drawImage(run.image, x, runY);
                }
            } else if (run.text != null) {
                graphics.setColor(run.colorIndex);
                graphics.setFont(fonts[run.fontIndex]);
                graphics.drawString(run.text, x, runY, Graphics.TOP | Graphics.LEFT);
            }

            x += run.width;
        }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("el");
    }

    public static void staticSuperCleaningRoutine() {}
}
