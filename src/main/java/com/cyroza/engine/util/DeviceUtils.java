package com.cyroza.engine.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyroza.engine.config.AvlContext;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getUid(Context context) {
        return context.getApplicationInfo().uid;
    }

    /** Makes sure the engine's shared context is set before a scan starts. */
    public static void prepare(Context context) {
        AvlContext.initInstance(context);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** The ConnectivityManager type of the active network, or -1 without one. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
