package com.cyroza.engine.config;

import android.content.Context;
import android.content.ContextWrapper;

import com.cyroza.engine.util.Logger;

// instances of ContextWrapper that wraps Context object
//
// - singleton instance
// - instance must be initialized first, otherwise warn the caller
//
public final class AvlContext extends ContextWrapper {

    private static AvlContext instance;

    // returns the shared instance, warning when it has no base context yet
    synchronized public static AvlContext getInstance() {
        // Still returns the instance after warning, so the result may be null or unattached.
        if (instance == null || !instance.isAttached()) {
            Logger.warn("sdk context maybe not initialized!");
        }
        return instance;
    }

    /**
     * A null context returns null and leaves the instance unchanged.
     */
    synchronized public static AvlContext initInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new AvlContext(context);
        }
        // A base context is attached only once. A different context passed later is ignored while
        // one is attached.
        if (!instance.isAttached()) {
            instance.attachBaseContext(context);
        }
        return instance;
    }

    private boolean isAttached() {
        return getBaseContext() != null;
    }

    private AvlContext(Context base) {
        super(base);
    }
}
