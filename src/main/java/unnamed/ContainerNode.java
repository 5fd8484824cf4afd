/*
 * Gives a tree node a child list that ListUtils.sort keeps sorted while the node is expanded.
 * Children added while collapsed stay in insertion order until setExpanded(true) sorts them.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * Abstract container node
 */
public abstract class ContainerNode extends Node {
    public boolean expanded = false;
    final Vector children = new Vector();

    static {
        MultiME.classLoaded("l");
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (this.expanded) ListUtils.sort(this.children);
    }

    final void addChild(Node child) {
        this.children.addElement(child);
        if (this.expanded) ListUtils.sort(this.children);
    }

    final boolean containsChild(Node child) {
        if (-1 != ListUtils.indexOf(this.children, child)) return true;
        return false;
    }

    final boolean removeChild(Node node) {
        // Vector.removeElement drops only the first equal child and reports whether one was found.
        return this.children.removeElement(node);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("l");
    }

    public static void staticSuperCleaningRoutine() {}
}
