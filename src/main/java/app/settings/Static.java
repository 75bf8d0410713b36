/*
 * Appends each registered id, boxed as Integer, to a private Vector; order is kept, and so are
 * duplicates.
 */
package app.settings;

import java.util.Vector;

/**
 * The class table: keeps the id that each class registers when it loads.
 */
public final class Static {

    private static final Vector classes = new Vector();

    public static void regClass(int id) {
        classes.addElement(new Integer(id));
    }
}
