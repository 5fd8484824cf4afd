/*
 * Holds one piece of a line: either text with color and font indexes, or an image cell, together
 * with its measured size.
 */
package unnamed;

import multime.MultiME;

/**
 * A layout run
 */
public final class LayoutRun {
    public String text;
    public ImageCell image;
    /**
     * -1 marks a size not yet measured. LayoutLine.addRun fills in both values when the run is
     * added.
     */
    short width = -1;
    short height = -1;
    public byte fontIndex;
    public byte colorIndex;

    static {
        MultiME.classLoaded("ek");
    }

    LayoutRun() {
        this.colorIndex = 0;
        this.fontIndex = 0;
    }

    LayoutRun(String text, byte color, byte font) {
        this.text = text;
        this.colorIndex = color;
        this.fontIndex = font;
    }

    public LayoutRun(ImageCell image, String text, int width, int height) {
        this.image = image;
        this.text = text;
        this.width = (short) width;
        this.height = (short) height;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ek");
    }

    public static void staticSuperCleaningRoutine() {}
}
