/*
 * Vector helpers: a stable sort of nodes by title ignoring case, a lookup by identity, and the
 * shared Boolean flags.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * List utilities
 */
public final class ListUtils {
    static {
        MultiME.classLoaded("b");
    }

    /**
     * Insertion sort: a node moves only past nodes whose title is greater, so equal titles keep
     * their order.
     */
    public static void sort(Vector nodes) {
        int n = nodes.size();
        for (int i = 1; i < n; i++) {
            Node node = (Node) nodes.elementAt(i);
            String title = node.getTitle().toLowerCase();
            int j = i - 1;
            while (j >= 0 && ((Node) nodes.elementAt(j)).getTitle().toLowerCase().compareTo(title) > 0) {
                nodes.setElementAt(nodes.elementAt(j), j + 1);
                --j;
            }
            nodes.setElementAt(node, j + 1);
        }
    }

    public static int indexOf(Vector v, Object o) {
        for (int i = 0; i < v.size(); i++) {
            if (v.elementAt(i) == o) return i;
        }
        return -1;
    }

    public static Boolean createFlag(boolean value) {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("b");
    }

    public static void staticSuperCleaningRoutine() {}
}
