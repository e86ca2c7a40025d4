package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Singleton that handles messages on the main thread.
 * 
 * <p>Messages with what == 0 carry an {@link EmptyHolder}; they are checked under a lock.
 */
public final class MessageDispatcher {

    public static MessageDispatcher instance;

    @NonNull
    public final Object lock = new Object();
    
    @NonNull
    public final Handler handler;

    public MessageDispatcher() {
        // The callback always runs on the main looper, whichever thread built the dispatcher.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Only what == 0 is consumed here. Returning false passes other codes on to the
                // Handler's own handling.
                if (msg.what != 0) {
                    return false;
                }
                // The cast throws if obj is some other type. A null obj passes the cast and fails
                // at requireNonNull under the lock.
                EmptyHolder holder = (EmptyHolder) msg.obj;
                synchronized (lock) {
                    // A message without a holder fails here
                    Objects.requireNonNull(holder);
                }
                return true;
            }
        });
    }

    /**
     * Returns the singleton instance of MessageDispatcher.
     * 
     * @return MessageDispatcher instance
     */
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * Empty holder carried as the message object.
     */
    public static final class EmptyHolder {
    }
}
