package com.zenralix.midevex.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * An empty activity the engine builds activity-bound SDK objects on when no screen is at hand;
 * it closes itself at once if it is ever started.
 */
public final class PlaceholderActivity extends Activity {
    /** An instance that is never started, resolving resources and services through base. */
    public static PlaceholderActivity create(Context base) {
        PlaceholderActivity activity = new PlaceholderActivity();
        activity.attachBaseContext(base);
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
