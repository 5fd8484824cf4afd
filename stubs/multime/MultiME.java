/*
 * Stand-in for the MultiME runtime, which no registry serves. It holds only the two members the
 * program calls: classLoaded keeps each class id it is given, and createImage loads an image
 * resource through lcdui.
 */
package multime;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class MultiME {
    private static final Hashtable loaded = new Hashtable();

    public static void classLoaded(String id) {
        loaded.put(id, id);
    }

    public static Image createImage(String fileName, String id) throws IOException {
        return Image.createImage(fileName);
    }
}
