/*
 * Runs a policy refresh flow and a test notification, both tied to the policy's forceRefresh flag.
 * The constructor saves that flag to multi-process preferences. It then builds a GetServiceRequest
 * uploader bound to this handler and shows or cancels the notification. handleData reads the
 * uploader's bundle under its file lock, merges any extra entries, schedules an update and logs
 * the resulting delay. updateParams merges parameters into the uploader's policy and reruns
 * handleData with no extras.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.zenralix.policy.AdConfigurationActivity;
import com.zenralix.policy.PolicyRequest;

import app.network.DeviceIdManager;
import app.pending.FileLockHelper;
import app.pending.MultiProcessPreferences;
import app.pending.MultiProcessPreferences2;
import app.prefs.PrefsManager;
import policy.ui.PolicyManager;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

final public class NotificationHandler extends PolicyManager {
    public final Context context;
    public PolicyRequest policy;
    public final GetServiceRequest uploader;
    public final MultiProcessPreferences matrixHelper;

    public NotificationHandler(Context context, PolicyRequest policy) {
        this.context = context;
        this.policy = policy;
        // forceRefresh serves two roles: it is written under is_debug_mode, and
        // showTestNotification reads it to decide whether the notification is shown or cancelled.
        boolean isDebug = policy.forceRefresh;
        // Runs before DeviceIdManager.prefs is read and cast on the next line.
        DeviceIdManager.initIds(context);
        MultiProcessPreferences2 debugPrefs = (MultiProcessPreferences2) DeviceIdManager.prefs;
        // This inner-class Editor is bound to debugPrefs, and the entry is only written once
        // commitChanges is called.
        MultiProcessPreferences2.Editor editor = debugPrefs.new Editor();
        editor.putBooleanEntry("is_debug_mode", isDebug);
        editor.commitChanges();
        PrefsManager prefsManager = PrefsManager.getInstance(context);
        matrixHelper = (MultiProcessPreferences) prefsManager;
        // The returned preferences are not kept.
        prefsManager.getPreferences("matrix");
        // The uploader receives this handler before the constructor finishes, and the notification
        // step still runs after it.
        uploader = new GetServiceRequest(context, policy, this);
        showTestNotification();
    }

    @Override // policy.ui.PolicyManager
    public final long getUploadDelay() {
        final long timestamp = this.matrixHelper.getTimestamp();
        return timestamp;
    }

    @Override // policy.ui.PolicyManager
    public final void handleData(@Nullable Map<String, String> data) {
        GetServiceRequest requestSender = this.uploader;
        Objects.requireNonNull(requestSender);
        // Removing source from the caller's map keeps it from being merged as an extra. A null map
        // or a missing key gives an empty source string below.
        String str = data != null ? data.remove("source") : null;
        // Reading the bundle, merging and scheduling all happen while the config lock is held. The
        // finally block releases the lock even if scheduleUpdate throws, and in that case nothing
        // is logged.
        FileLockHelper.LockHandle acquire = requestSender.configLock.acquire();
        long uploadDelay;
        try {
            PersistableBundle pb = GetServiceRequest.readBundle(requestSender.updaterFile);
            // Null or empty data skips the merge, so the stored bundle is rescheduled as it is.
            if (data != null && data.size() > 0) {
                requestSender.applyScanExtras(data, pb);
            }
            uploadDelay = requestSender.scheduleUpdate(pb, true);
        } finally {
            acquire.release();
        }
        String source = str == null ? "" : str;
        // Logging failures, including JSON errors, are swallowed and never reach the caller.
        try {
            JSONObject params = new JSONObject();
            params.put("reason", "manual");
            params.put("source", source);
            params.put("upload_delay", uploadDelay);
            requestSender.eventLogger.logEvent("policy_force_update", params);
        } catch (Throwable th) {
        }
    }

    @Override // policy.ui.PolicyManager
    public final void updateParams(Map<String, String> params) {
        // Changes the uploader's policy params in place, then reschedules with no extras and an
        // empty source.
        this.uploader.policy.params.putAll(params);
        handleData(null);
    }

    public final void showTestNotification() {
        // Notify and cancel both use id 1, so calling again with forceRefresh off removes the
        // notification shown earlier.
        NotificationManager nm = (NotificationManager) this.context.getSystemService("notification");
        Notification notification;
        if (this.policy.forceRefresh) {
            Intent activeAdConfigIntent = new Intent(this.context, AdConfigurationActivity.class);
            // The PendingIntent flag set differs between SDK 31 and later and older releases.
            int flags = Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728;
            PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, activeAdConfigIntent, flags);
            // Channels exist only from SDK 26 onward; older releases use NotificationCompat with
            // every default enabled through -1.
            if (Build.VERSION.SDK_INT >= 26) {
                nm.createNotificationChannel(new NotificationChannel("1001", "test", 2));
                notification = new Notification.Builder(this.context).setChannelId("1001").setContentTitle("测试策略").setContentIntent(contentIntent).setContentText("添加本地测试策略").setAutoCancel(false).setSmallIcon(android.R.drawable.btn_radio).build();
                // ORs an extra flag bit into the built notification, as the other branch also
                // does.
                notification.flags = 32 | notification.flags;
            } else {
                nm = (NotificationManager) this.context.getSystemService("notification");
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context).setSmallIcon(android.R.drawable.btn_radio).setContentTitle("测试策略").setContentText("添加本地测试策略").setAutoCancel(false).setDefaults(-1);
                mBuilder.setContentIntent(contentIntent);
                notification = mBuilder.build();
                notification.flags |= 32;
            }
            nm.notify(1, notification);
        } else {
            nm.cancel(1);
        }
    }
}
