/*
 * On/off settings by id, kept in memory and all off at first. Ids in use: 130 (off: single mode),
 * 136 (groups), 141 (smileys in text).
 */
package unnamed;

import java.util.Hashtable;

import multime.MultiME;

/**
 * Settings class
 */
public final class Settings {
    private static Hashtable enabled;

    static {
        MultiME.classLoaded("g");
        enabled = new Hashtable();
    }

    public static boolean isEnabled(int id) {
        return enabled.containsKey(new Integer(id));
    }

    public static void setEnabled(int id, boolean value) {
        Integer key = new Integer(id);
        if (value) enabled.put(key, key);
        else enabled.remove(key);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("g");
        enabled = new Hashtable();
    }

    public static void staticSuperCleaningRoutine() {
        enabled = null;
    }
}
