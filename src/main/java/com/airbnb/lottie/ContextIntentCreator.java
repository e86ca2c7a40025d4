package com.airbnb.lottie;

import android.content.Context;

import intent.IntentCreator;

public final class ContextIntentCreator implements IntentCreator {

    public final Context context;

    public ContextIntentCreator(Context context) {
        this.context = context;
    }

}
