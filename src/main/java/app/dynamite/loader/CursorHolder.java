package app.dynamite.loader;

import android.database.Cursor;

import coil.network.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2;

/**
 * Holds a cursor.
 */
public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder() {
    }

    /**
     * The argument is ignored, so this matches the no-argument constructor.
     */
    public CursorHolder(OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 ignored) {
    }
}
