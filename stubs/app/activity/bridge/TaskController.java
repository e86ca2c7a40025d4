package app.activity.bridge;

import android.os.Handler;

import com.google.android.gms.common.api.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo.oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00;

/**
 * Stand-in for Play services' per-API connection of its API manager (GoogleApiManager), which
 * neither the tree nor the served AARs hold: the client it drives and the manager whose handler
 * runs its work; only what the sign-out disconnect (ConnectionHolder, DisconnectRunnable,
 * BaseServiceClient.postDisconnect) reads.
 */
public class TaskController<O> {
    public final oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 client;
    public final Manager manager;

    public TaskController(Manager manager, oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 client) {
        this.manager = manager;
        this.client = client;
    }

    /** The API manager: its handler thread runs the connections' work. */
    public static class Manager {
        public final Handler handler;

        public Manager(Handler handler) {
            this.handler = handler;
        }
    }
}
