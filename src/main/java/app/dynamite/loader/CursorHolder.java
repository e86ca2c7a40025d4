/*
 * Mutable holder for one public Cursor field; neither constructor assigns it, so it starts null.
 */
package app.dynamite.loader;

import android.database.Cursor;

import coil.network.ViewHelpers;

/**
 * Holds a cursor.
 */
public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(ViewHelpers ignored) {
    }
}
