/*
 * A node of the page tree. getTitle is the key ListUtils.sort orders siblings by, and inGroup is
 * set by TreeModel.collectInto for nodes below the first level.
 */
package unnamed;

import multime.MultiME;

/**
 * Tree node
 */
public abstract class Node {
    public boolean inGroup = false;

    static {
        MultiME.classLoaded("a");
    }

    public abstract String getTitle();

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("a");
    }

    public static void staticSuperCleaningRoutine() {}
}
