package app.activity.bridge;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ClientApi.Client;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' per-API connection of its API manager (GoogleApiManager), which
 * neither the tree nor the served AARs hold: the client it drives, the manager whose handler runs
 * its work, and its listener registrations. No Play services runs here, so no call waits on it; a
 * suspension or failure is only kept as the last one.
 */
public class TaskController<O> {

    public final Client client;

    public final MessageHandlerHolder manager;

    public final Map<ListenerKey<?>, ScanBinding> listeners = new HashMap<>();

    public int suspendedCause = -1;

    public ConnectionResult failure;

    public TaskController(MessageHandlerHolder manager, Client client) {
        this.manager = manager;
        this.client = client;
    }

    /** The connection was suspended with the given cause. */
    public void handleIndex(int cause) {
        suspendedCause = cause;
    }

    /** The connection failed with the given result. */
    public void fail(ConnectionResult result, Exception exception) {
        failure = result;
    }
}
