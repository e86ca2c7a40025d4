package app.notify;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.util.Pair;

import com.zenralix.policy.PolicyRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.messages.PageSet;
import app.network.NetworkClient;
import app.pending.FileLockHelper;
import app.prefs.PrefsManager;

/**
 * The policy updater: posts the request's params (and the extras of a forced update) to its URL,
 * stores the returned PageSet as the policy, keeps the revision and fetch time in updaterFile,
 * and fetches again after UPDATE_INTERVAL_MS (RETRY_INTERVAL_MS after a failure).
 */
public final class GetServiceRequest {
    public static final long UPDATE_INTERVAL_MS = 4 * 60 * 60 * 1000L;
    public static final long RETRY_INTERVAL_MS = 30 * 60 * 1000L;

    /** Turns the updater's events into the request client's events. */
    public final class EventLogger {
        public final void logEvent(String name, JSONObject params) {
            if (policy.client != null) {
                policy.client.onPolicyUpdate(name, params);
            }
        }
    }

    public final Context context;
    public final PolicyRequest policy;
    public final NotificationHandler owner;
    public final FileLockHelper configLock;
    public final File updaterFile;
    public final EventLogger eventLogger = new EventLogger();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Runnable fetchTask = new Runnable() {
        @Override
        public void run() {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    fetch();
                }
            });
        }
    };

    public GetServiceRequest(Context context, PolicyRequest policy, NotificationHandler owner) {
        this.context = context;
        this.policy = policy;
        this.owner = owner;
        this.updaterFile = context.getFileStreamPath("policy_updater");
        this.configLock = new FileLockHelper(context.getFileStreamPath("policy_updater.lock"));
        FileLockHelper.LockHandle handle = configLock.acquire();
        try {
            scheduleUpdate(readBundle(updaterFile), false);
        } finally {
            handle.release();
        }
    }

    public static PersistableBundle readBundle(File file) {
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            in.read(bytes);
            in.close();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            PersistableBundle bundle = parcel.readPersistableBundle(GetServiceRequest.class.getClassLoader());
            if (bundle != null) {
                return bundle;
            }
        } catch (Throwable ignored) {
            // No state yet, or unreadable state: start afresh.
        } finally {
            parcel.recycle();
        }
        return new PersistableBundle();
    }

    public static void writeBundle(File file, PersistableBundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writePersistableBundle(bundle);
            FileOutputStream out = new FileOutputStream(file);
            out.write(parcel.marshall());
            out.close();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            parcel.recycle();
        }
    }

    /** Keeps a forced update's data to be sent as params with the next fetch. */
    public final void applyScanExtras(Map<String, String> extras, PersistableBundle bundle) {
        PersistableBundle params = bundle.getPersistableBundle("extras");
        if (params == null) {
            params = new PersistableBundle();
        }
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
        }
        bundle.putPersistableBundle("extras", params);
    }

    /**
     * Saves the state and schedules the next fetch: at once when forced or never fetched, else
     * when the interval since the last fetch is over. Returns the delay in ms.
     */
    public final long scheduleUpdate(PersistableBundle bundle, boolean force) {
        long next = bundle.getLong("next_fetch_time", 0L);
        long delay = force ? 0L : Math.max(0L, next - System.currentTimeMillis());
        if (force) {
            bundle.putLong("next_fetch_time", System.currentTimeMillis());
        }
        writeBundle(updaterFile, bundle);
        handler.removeCallbacks(fetchTask);
        handler.postDelayed(fetchTask, delay);
        return delay;
    }

    final void fetch() {
        FileLockHelper.LockHandle handle = configLock.acquire();
        try {
            PersistableBundle bundle = readBundle(updaterFile);
            Uri.Builder form = new Uri.Builder();
            for (Object key : policy.params.keySet()) {
                Object value = policy.params.get(key);
                form.appendQueryParameter(String.valueOf(key), value == null ? "" : String.valueOf(value));
            }
            PersistableBundle extras = bundle.getPersistableBundle("extras");
            if (extras != null) {
                for (String key : extras.keySet()) {
                    form.appendQueryParameter(key, extras.getString(key, ""));
                }
            }
            String body = form.build().getEncodedQuery();
            JSONObject event = new JSONObject();
            long retryAt;
            String eventName;
            try {
                Pair<Integer, byte[]> response = NetworkClient.post(policy.url, null,
                        "application/x-www-form-urlencoded", body == null ? new byte[0] : body.getBytes(),
                        policy.timeoutMillis);
                event.put("code", response.first);
                if (response.first != 200) {
                    throw new java.io.IOException("HTTP " + response.first);
                }
                PageSet set = PageSet.parse(response.second);
                PrefsManager prefs = PrefsManager.getInstance(context);
                if (set.revision != prefs.getTimestamp()) {
                    prefs.registerListener(set);
                }
                bundle.putLong("revision", set.revision);
                bundle.putLong("fetch_time", System.currentTimeMillis());
                bundle.remove("extras");
                retryAt = System.currentTimeMillis() + UPDATE_INTERVAL_MS;
                event.put("policy_version", set.revision);
                eventName = "policy_update";
            } catch (Throwable e) {
                retryAt = System.currentTimeMillis() + RETRY_INTERVAL_MS;
                try {
                    event.put("message", String.valueOf(e.getMessage()));
                } catch (Throwable ignored) {
                }
                eventName = "policy_update_failed";
            }
            bundle.putLong("next_fetch_time", retryAt);
            scheduleUpdate(bundle, false);
            eventLogger.logEvent(eventName, event);
        } finally {
            handle.release();
        }
    }
}
