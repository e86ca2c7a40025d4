package app.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Stand-in for Play services' GoogleApiAvailability under the name and call forms the error
 * handler uses; each call hands on to the served GoogleApiAvailability (play-services-base).
 */
public class ApiConstants extends GoogleApiAvailability {

    public int getAvailability(Context context) {
        return isGooglePlayServicesAvailable(context);
    }

    public Intent createResolutionIntent(Context context, int code, String trackingSource) {
        return getErrorResolutionIntent(context, code, trackingSource);
    }

    /**
     * Posts the error notification for code. The served library's notification call that takes
     * the caller's pending intent is not public; its public one builds the same resolution intent.
     */
    public void postNotification(Context context, int code, PendingIntent resolution) {
        showErrorNotification(context, code);
    }
}
