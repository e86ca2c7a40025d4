package app.activity.bridge;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

/**
 * Listener for a failed connection.
 */
public interface ConnectionFailedListener {

    /**
     * Called with the result of the failed connection.
     *
     * @param result the connection result
     */
    void onConnectionFailed(@NonNull ConnectionResult result);
}
