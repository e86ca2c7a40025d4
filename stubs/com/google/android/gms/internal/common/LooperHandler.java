package com.google.android.gms.internal.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play services internal handler base, which no served version holds under this
 * name: a plain Handler on the given looper, with or without a callback.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
