/*
 * Handles one received broadcast away from the receiver and then releases the receiver's pending
 * result. If the broadcast carries a wrapped Intent, its attached PendingIntent is fired, and a
 * dismiss action passes the remaining extras to the handler. Any other broadcast goes to the
 * handler's handleMessage. The result code is 500 by default, -1 after a dismiss, or whatever the
 * handler returns, and it is reported only for ordered broadcasts.
 */
package app.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Objects;

public final class BroadcastRunnable implements Runnable {
    public final BroadcastHandler handler;
    public final Intent intent;
    public final Context context;
    public final boolean ordered;
    public final BroadcastReceiver.PendingResult result;

    @Override // java.lang.Runnable
    public final void run() {
        BroadcastHandler handler = this.handler;
        Intent intent = this.intent;
        Context context = this.context;
        boolean ordered = this.ordered;
        BroadcastReceiver.PendingResult result = this.result;
        Objects.requireNonNull(handler);
        try {
            // A missing extra, or one that is not an Intent, leaves intent2 null, so the broadcast
            // is treated as a plain message.
            Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
            // This default is kept when a wrapped Intent is not a dismiss.
            int i = 500;
            Intent intent2 = null;
            if (parcelableExtra instanceof Intent) {
                intent2 = (Intent) parcelableExtra;
            }
            if (intent2 != null) {
                PendingIntent pendingIntent = (PendingIntent) intent2.getParcelableExtra("pending_intent");
                if (pendingIntent != null) {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException unused) {
                    }
                }
                Bundle extras = intent2.getExtras();
                if (extras != null) {
                    // The pending intent is removed from the extras before they reach the handler.
                    extras.remove("pending_intent");
                } else {
                    extras = new Bundle();
                }
                if ("com.google.firebase.messaging.NOTIFICATION_DISMISS".equals(intent2.getAction())) {
                    handler.processExtras(extras);
                    i = -1;
                }
            } else {
                i = handler.handleMessage(context, intent);
            }
            // Only ordered broadcasts return a result code to the sender.
            if (ordered) {
                result.setResultCode(i);
            }
        } finally {
            // finish runs even when the handler throws, so the broadcast never stays pending.
            result.finish();
        }
    }

    public BroadcastRunnable(BroadcastHandler handler, Intent intent, Context context, boolean ordered, BroadcastReceiver.PendingResult result) {
        this.handler = handler;
        this.intent = intent;
        this.context = context;
        this.ordered = ordered;
        this.result = result;
    }
}
