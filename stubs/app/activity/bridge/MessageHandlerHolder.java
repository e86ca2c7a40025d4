package app.activity.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Play services' GoogleApiManager, which the client pieces reach as a holder of its
 * handler and of the controllers per API key: no Play services runs here, so its handler handles
 * no message of its own.
 */
public final class MessageHandlerHolder {

    public final Handler handler;

    public final Map<ApiKey<?>, TaskController<?>> controllers = new ConcurrentHashMap<>();

    public MessageHandlerHolder(Looper looper) {
        this.handler = new Handler(looper);
    }
}
