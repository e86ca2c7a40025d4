package com.simplemobiletools.commons.dialogs;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stand-in for a Simple Mobile Tools commons dialog under its obfuscated name (the library is not
 * served): its confirm button closes the dialog and hands the storage path to the callback.
 */
public class mmnmnmmnmnmmmnmmmnmmm_2 {
    public final Activity do_;
    public final Dialog for_;
    private final java.util.function.Consumer<String> callback;

    public mmnmnmmnmnmmmnmmmnmmm_2(Activity activity, Dialog dialog, java.util.function.Consumer<String> callback) {
        this.do_ = activity;
        this.for_ = dialog;
        this.callback = callback;
    }

    public void if_(String path) {
        callback.accept(path);
    }
}
