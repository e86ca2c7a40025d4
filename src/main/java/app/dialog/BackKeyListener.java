/*
 * Shared, stateless key listener that reports the back key's down press as handled.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public static final BackKeyListener INSTANCE = new BackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 and 0 are KeyEvent.KEYCODE_BACK and ACTION_DOWN; the matching up event returns false.
        return keyCode == 4 && keyEvent.getAction() == 0;
    }
}
