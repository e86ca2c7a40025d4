package com.airbnb.lottie;

import android.content.Context;

import intent.IntentCreator;

public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 implements IntentCreator {

    public final Context context;

    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(Context context) {
        this.context = context;
    }

}
