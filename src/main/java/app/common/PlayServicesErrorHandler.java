/*
 * Handles messages on the creating thread's looper, or on the main looper. For a message whose
 * what is 1, it asks ApiConstants for the availability code. For codes 1, 2, 3 or 9 it builds a
 * resolution intent and posts a notification through ApiConstants.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.common.LooperHandler;

@SuppressLint("HandlerLeak")
public final class PlayServicesErrorHandler extends LooperHandler {

    public final ApiConstants availability;
    public final Context appContext;

    public PlayServicesErrorHandler(ApiConstants availability, Context  context) {
        // Looper.myLooper() is null on a thread without a looper, so the main looper is used
        // there.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what != 1) {
            return;
        }
        int code = availability.getAvailability(this.appContext);
        boolean shouldDisplayNotification = code == 1 || code == 2 || code == 3 || code == 9;
        if (shouldDisplayNotification) {
            Intent resolveIntent = availability.createResolutionIntent(this.appContext, code, "n");
            // When no resolution intent is returned, postNotification is called with a null
            // PendingIntent.
            PendingIntent resolutionPendingIntent =  resolveIntent != null ? PendingIntent.getActivity(this.appContext, 0, resolveIntent, com.google.android.gms.internal.common.PendingIntentFlags.FLAG_IMMUTABLE | 134217728) : null;
            availability.postNotification(this.appContext, code, resolutionPendingIntent);
        }
    }


}
