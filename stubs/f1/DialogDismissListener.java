package f1;

import android.content.Context;

import app.async.Marker;

/**
 * Stand-in for Firebase's heartbeat controller, under the name the app's pieces use: built for a
 * context, the app's persistence key and a user-agent source; a refresh records a heartbeat, and
 * with no Firebase backend here nothing is sent.
 */
public final class DialogDismissListener {
    public final Context context;
    public final String persistenceKey;
    public final Marker userAgent;
    public long lastHeartbeat;

    public DialogDismissListener(Context context, String persistenceKey, Marker userAgent) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.userAgent = userAgent;
    }

    public void refresh() {
        lastHeartbeat = System.currentTimeMillis();
    }
}
