/*
 * A lazy process-wide singleton: getInstance creates the one instance on its first call under the
 * class lock, and the static initializer builds a ConnectionParams whose result is not kept.
 */
package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClientHolder {

    @Nullable
    public static ClientHolder instance = null;

    static {
        new ConnectionParams(0, false, false, 0, 0);
    }

    @NonNull
    public static synchronized ClientHolder getInstance() {
        synchronized (ClientHolder.class) {
            if (instance == null) {
                instance = new ClientHolder();
            }
        }
        return instance;
    }
}
