/*
 * Finds smiley codes in text and turns each into an image run with a tile of /smiles.png, one
 * tile per code in the order of CODES.
 */
package unnamed;

import multime.MultiME;

/**
 * Smiley tokenizer
 */
public final class Tokenizer {
    private static final String[] CODES = {":)", ":(", ";)", ":D", ":P"};
    public static Tokenizer instance;
    private TileSet smiles;

    static {
        MultiME.classLoaded("o");
        instance = new Tokenizer();
    }

    private Tokenizer() {
        this.smiles = TileSet.getCached("/smiles.png");
    }

    public static boolean isEnabled() {
        return 0 < instance.smiles.getTileCount();
    }

    public final int findToken(String text, int pos) {
        for (int i = 0; i < CODES.length; i++) {
            if (text.startsWith(CODES[i], pos)) return i;
        }
        return -1;
    }

    public final LayoutRun getToken(int index) {
        ImageCell cell = this.smiles.getTile(index);
        return new LayoutRun(cell, CODES[index], cell.width, cell.height);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("o");
        instance = new Tokenizer();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
