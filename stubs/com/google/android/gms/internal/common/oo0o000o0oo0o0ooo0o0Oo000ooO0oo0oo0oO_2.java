package com.google.android.gms.internal.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play services internal handler base, which no served version holds under this
 * name: a plain Handler on the given looper, with or without a callback.
 */
public class oo0o000o0oo0o0ooo0o0Oo000ooO0oo0oo0oO_2 extends Handler {

    public oo0o000o0oo0o0ooo0o0Oo000ooO0oo0oo0oO_2(Looper looper) {
        super(looper);
    }

    public oo0o000o0oo0o0ooo0o0Oo000ooO0oo0oo0oO_2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
