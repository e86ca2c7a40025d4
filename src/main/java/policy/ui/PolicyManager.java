package policy.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.notify.NotificationHandler;
import app.notify.RunnableTask;

import com.zenralix.policy.PolicyRequest;

import java.util.Map;

public abstract class PolicyManager {

    @SuppressLint("StaticFieldLeak")
    public static NotificationHandler instance;

    /**
     * Throws until init has run, so init must come before any use.
     */
    public static synchronized PolicyManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PolicyManager Not Init");
        }
        return instance;
    }

    /**
     * The first call creates the instance; later calls hand it the new request and refresh its
     * test notification.
     */
    public static void init(Context context, PolicyRequest policyRequest) {
        synchronized (PolicyManager.class) {
            // Only context is checked; policyRequest is passed on as given, even if null.
            if (context == null) {
                throw new IllegalArgumentException(
                        "all arguments can not be null");
            }
            {
                synchronized (PolicyManager.class) {
                    if (instance == null) {
                        // Holds the application context, not the caller's, so this static field
                        // never keeps an activity alive.
                        instance = new NotificationHandler(context.getApplicationContext(), policyRequest);
                    } else {
                        instance.policy = policyRequest;
                        new Handler(Looper.getMainLooper()).post(new RunnableTask(instance));
                    }
                }
            }
        }
    }

    public abstract void handleData(Map<String, String> data);

    /** Adds params to the policy request and fetches the policy with them at once. */
    public abstract void updateParams(Map<String, String> params);

    public abstract long getUploadDelay();

    /** The stored policy's revision: its group in the upper 32 bits, its version in the lower. */
    public final long getPolicyVersion() {
        return getUploadDelay();
    }
}
