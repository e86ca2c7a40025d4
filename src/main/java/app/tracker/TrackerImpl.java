/*
 * Implements Tracker on top of one shared DeviceInfoCollector. Each event gets process and
 * telephony fields added. An install report sends a registration payload, user properties,
 * set-once properties and an install event, then sets up a repeating alarm and the upload bridge.
 * The first reportInstall call only queues its configuration and starts FlushTask to fetch the
 * advertising id on another thread. The preferences store keeps the time of the last active report
 * and the interval between reports across calls. Payloads queued before the collector's bridge
 * exists wait in its backlog until reportInstall creates the bridge.
 */
package app.tracker;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import cn.thinkingdata.tga.javasdk.exception.InvalidArgumentException;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.tracker.TrackerConfiguration;
import com.zenralix.tracker.internal.AlarmActiveEventReceiver;

import app.analytics.device.BacklogWriter;
import app.analytics.device.DeviceInfoCollector;
import app.analytics.device.DeviceInfoCollector.Payload;
import app.analytics.device.DeviceUtils;
import app.analytics.device.EventFlusher;
import app.bootstrap.Tracker;
import app.json.InstanceCreatorBase;
import app.network.DeviceIdManager;
import app.pending.MultiProcessPreferences2;
import app.prefs.PreferencesStore;
import app.prefs.PrefsManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackerImpl implements Tracker {
    public final Context context;
    public final DeviceInfoCollector eventSender;
    /**
     * Stays null until FlushTask stores the advertising id; every later report copies it into the
     * "gaid" fields.
     */
    public String gaid;
    /**
     * Holds configurations received before the advertising id is known; every access synchronizes
     * on the list itself.
     */
    public final ArrayList pendingConfigurations = new ArrayList();
    public final PreferencesStore preferences;
    /**
     * Flips to true once, on the first reportInstall, so only that call queues and starts
     * FlushTask.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Both statuses use 1 for yes and 2 for no, with 2 as the default until the constructor
     * decides.
     */
    public int telephonyStatus = 2;
    public int simStatus = 2;

    public TrackerImpl(Context context2) {
        int telephoneStatus;
        this.context = context2;
        // Lazily creates the shared event sender.
        if (InstanceCreatorBase.instance == null) {
            // The second null check inside the lock keeps two trackers built at once from creating
            // two collectors.
            synchronized (InstanceCreatorBase.class) {
                if (InstanceCreatorBase.instance == null) {
                    context2.getApplicationContext();
                    InstanceCreatorBase.instance = new DeviceInfoCollector(context2);
                }
            }
        }
        this.eventSender = InstanceCreatorBase.instance;
        this.preferences = PrefsManager.getInstance(context2).getPreferences("lbe_bi_trackerimpl_pagename");
        new HashMap();
        if (context2.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            telephoneStatus = 1;
        } else {
            telephoneStatus = 2;
        }
        this.telephonyStatus = telephoneStatus;
        if (telephoneStatus == 1) {
            TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
            // A missing TelephonyManager or SIM state 1 gives 2; every other state, including an
            // unknown one, gives 1.
            this.simStatus = (telephonyManager == null || telephonyManager.getSimState() == 1) ? 2 : 1;
        } else {
            this.simStatus = 2;
        }
    }

    /**
     * Steps run in a fixed order: registration payload, user properties, set-once properties,
     * install event, then the active-report check. The new interval is saved only after the
     * active-report check, so that check uses the previously stored interval. The alarm and bridge
     * setup come last.
     */
    public final void reportInstall(@NonNull TrackerConfiguration trackerConfiguration) {
        // The advertising id can be read only off the main thread: the first configuration waits
        // in pendingConfigurations until FlushTask has read it and reports it from there.
        if (started.compareAndSet(false, true)) {
            synchronized (pendingConfigurations) {
                pendingConfigurations.add(trackerConfiguration);
            }
            new Thread(new FlushTask(this)).start();
            return;
        }
        app.network.DeviceInfoCollector.cache.put("key_distinct_id", trackerConfiguration.getDistinctId());
        HashMap hashMap = new HashMap();
        hashMap.put("pub_type", trackerConfiguration.buildType);
        hashMap.put("pub_version_name", trackerConfiguration.versionName);
        hashMap.put("pub_version_code", Integer.valueOf(trackerConfiguration.versionCode));
        hashMap.put("pub_target_sdk", Integer.valueOf(trackerConfiguration.targetSdk));
        hashMap.put("pub_channel", trackerConfiguration.channel);
        DeviceIdManager.initIds(this.context);
        hashMap.put("unique_id", DeviceIdManager.uniqueId);
        DeviceIdManager.initIds(this.context);
        hashMap.put("first_use_timestamp", new Date(DeviceIdManager.firstOpenTime));
        hashMap.put("gaid", this.gaid);
        DeviceInfoCollector deviceInfoCollector = this.eventSender;
        Objects.requireNonNull(deviceInfoCollector);
        // The registration map goes out as a type-3 payload; until the bridge exists it waits in
        // the backlog and is replayed at the end of this method.
        byte[] bytes = DeviceInfoCollector.toJsonString(hashMap).getBytes();
        Payload deviceInfo = new Payload(3, bytes);
        synchronized (deviceInfoCollector) {
            if (deviceInfoCollector.bridge == null) {
                deviceInfoCollector.backlog.add(deviceInfo);
            } else {
                deviceInfoCollector.eventListener.enqueue(deviceInfo);
            }
        }
        HashMap hashMap2 = new HashMap();
        hashMap2.put("android_id", SystemInfo.getAndroidId(this.context));
        hashMap2.put("user_group_id", DeviceIdManager.getRandomBucket(this.context));
        hashMap2.put("security_patch", SecurityPatchUtil.getSecurityPatch());
        hashMap2.put("canDrawOverlays", Boolean.valueOf(PermissionUtil.hasFloatWindowPermission(this.context)));
        hashMap2.put("gaid", this.gaid);
        Context context2 = this.context;
        int i = Build.VERSION.SDK_INT;
        // The picture-in-picture feature is only checked from API 24, and the app-op only from API
        // 26; an op result of 0 counts as permitted.
        hashMap2.put("hasPIPFeature", Boolean.valueOf(i >= 24 && context2.getPackageManager().hasSystemFeature("android.software.picture_in_picture")));
        Context context3 = this.context;
        AppOpsManager appOpsManager = (AppOpsManager) context3.getSystemService("appops");
        hashMap2.put("hasPIPPermission", Boolean.valueOf(i >= 26 && appOpsManager.checkOpNoThrow("android:picture_in_picture", context3.getApplicationInfo().uid, context3.getPackageName()) == 0));
        hashMap2.put("apiLevel", Integer.valueOf(i));
        hashMap2.put("buildDisplayId", Build.DISPLAY);
        hashMap2.put("buildProduct", Build.PRODUCT);
        hashMap2.put("buildDevice", Build.DEVICE);
        hashMap2.put("buildFingerprint", Build.FINGERPRINT);
        hashMap2.put("grantedPermissions", PermissionUtil.getGrantedPermissions(this.context));
        DeviceIdManager.initIds(this.context);
        hashMap2.put("unique_id", DeviceIdManager.uniqueId);
        DeviceInfoCollector deviceInfoCollector2 = this.eventSender;
        Objects.requireNonNull(deviceInfoCollector2);
        try {
            deviceInfoCollector2.analytics.userSet(hashMap2);
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }
        HashMap hashMap3 = new HashMap();
        hashMap3.put("first_channel", trackerConfiguration.channel);
        DeviceIdManager.initIds(this.context);
        hashMap3.put("first_use_timestamp", new Date(DeviceIdManager.firstOpenTime));
        Context context4 = this.context;
        hashMap3.put("installer", context4.getPackageManager().getInstallerPackageName(context4.getPackageName()));
        hashMap3.put("system_language", DeviceUtils.getSystemLanguage());
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        // The offset is in hours with fractions. For example, 19800000 ms divided by 3600000 gives
        // 5.5.
        hashMap3.put("zone_offset", Double.valueOf(((double) timeZone.getOffset(new Date().getTime())) / 3600000.0d));
        hashMap3.put("manufacturer", Build.MANUFACTURER);
        if (hashMap3.size() > 0) {
            DeviceInfoCollector deviceInfoCollector3 = this.eventSender;
            Objects.requireNonNull(deviceInfoCollector3);
            try {
                deviceInfoCollector3.analytics.userSetOnce(hashMap3);
            } catch (InvalidArgumentException e2) {
                e2.printStackTrace();
            }
        }
        HashMap hashMap4 = new HashMap();
        DeviceIdManager.initIds(this.context);
        // "#time" dates the install event at the first-open time rather than at the moment of
        // reporting.
        hashMap4.put("#time", new Date(DeviceIdManager.firstOpenTime));
        track("ta_app_install", hashMap4);
        // On the first run no time is stored, so the last time reads 0 and the default interval is
        // one hour. Any current time more than an hour past the epoch makes the active event due.
        reportBuildConfigIfDue();
        MultiProcessPreferences2 multiProcessPreferences2 = (MultiProcessPreferences2) this.preferences;
        MultiProcessPreferences2.Editor edit = multiProcessPreferences2.new Editor();
        edit.putLongEntry("tracker_current_report_build_config_interval_ms", trackerConfiguration.activeAlarmIntervalMs);
        edit.commitChanges();
        Context applicationContext = this.context.getApplicationContext();
        // The alarm interval is clamped to at least 15 minutes: 60000 becomes 900000. The
        // preference above keeps the unclamped value.
        AlarmActiveEventReceiver.intervalMs = Math.max(900000L, trackerConfiguration.activeAlarmIntervalMs);
        Context receiverContext = applicationContext.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) receiverContext.getSystemService("alarm");
        Intent intent = new Intent("event_active");
        intent.setComponent(new ComponentName(receiverContext, AlarmActiveEventReceiver.class));
        // Schedules the repeating alarm only when none is pending yet.
        if (alarmManager != null && PendingIntent.getBroadcast(receiverContext, 529123403, intent, 603979776) == null) {
            PendingIntent broadcast = PendingIntent.getBroadcast(receiverContext, 529123403, intent, 201326592);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long interval = AlarmActiveEventReceiver.intervalMs;
            // The first alarm fires one interval after now on the elapsed-realtime clock, then
            // repeats at the same interval.
            alarmManager.setRepeating(2, elapsedRealtime + interval, interval, broadcast);
        }
        DeviceInfoCollector deviceInfoCollector4 = this.eventSender;
        String str = trackerConfiguration.serverUrl;
        String str2 = trackerConfiguration.appId;
        String distinctId = trackerConfiguration.getDistinctId();
        synchronized (deviceInfoCollector4) {
            // The bridge is built only once. The distinct-id payload (type 1) is enqueued ahead of
            // every backlogged payload, which are replayed in their stored order and then cleared.
            // A later call with a different server or app id changes nothing.
            if (deviceInfoCollector4.bridge == null) {
                deviceInfoCollector4.ensureDeviceId();
                deviceInfoCollector4.bridge = new EventFlusher(deviceInfoCollector4.context, str, str2, deviceInfoCollector4.eventListener, deviceInfoCollector4.uploaderLock);
                EventFlusher eventFlusher = deviceInfoCollector4.bridge;
                BacklogWriter backlogWriter = deviceInfoCollector4.eventListener;
                // The writer's directory is only filled when empty, so an earlier value is kept.
                if (backlogWriter.directory == null) {
                    backlogWriter.directory = eventFlusher;
                }
                byte[] bytes2 = distinctId.getBytes();
                backlogWriter.enqueue(new Payload(1, bytes2));
                Iterator it = deviceInfoCollector4.backlog.iterator();
                while (it.hasNext()) {
                    deviceInfoCollector4.eventListener.enqueue((Payload) it.next());
                }
                deviceInfoCollector4.backlog.clear();
            }
        }
    }

    /**
     * Copies the caller's map before adding fields, so the caller's map is left unchanged.
     * "is_verify" defaults to true when the preference was never written.
     */
    public final void track(@NonNull String str, @NonNull Map<String, Object> map) {
        DeviceInfoCollector deviceInfoCollector = this.eventSender;
        HashMap hashMap = new HashMap(map);
        hashMap.put("is_verify", Boolean.valueOf(((MultiProcessPreferences2) PrefsManager.getInstance(this.context).getDefaultPreferences()).getBoolean("key_is_verify", true)));
        hashMap.put("pid", Integer.valueOf(Process.myPid()));
        hashMap.put("uid", Integer.valueOf(Process.myUid()));
        hashMap.put("telphone_status", Integer.valueOf(this.telephonyStatus));
        hashMap.put("sim_status", Integer.valueOf(this.simStatus));
        Objects.requireNonNull(deviceInfoCollector);
        try {
            deviceInfoCollector.analytics.track(str, deviceInfoCollector.buildProperties(hashMap));
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }
    }

    public final void logEvent(@NonNull String str, @NonNull Map<String, Object> map) {
        track(str, map);
    }

    public final void setAllowedEvents(@NonNull Set<String> set) {
        BacklogWriter backlogWriter = this.eventSender.eventListener;
        Objects.requireNonNull(backlogWriter);
        // Stores a copy, so later changes to the caller's set do not reach the writer; an empty
        // set still yields a fresh empty set.
        backlogWriter.allowedEvents = set.isEmpty() ? new HashSet<>() : new HashSet<>(set);
    }

    public final void reportBuildConfigIfDue() {
        long j = ((MultiProcessPreferences2) this.preferences).getLong("tracker_latest_report_build_config_time", 0);
        long currentTimeMillis = System.currentTimeMillis();
        // Due when the clock has moved backwards or more than the stored interval has passed. With
        // last 0 ms, interval 3600000 and now 3600001, the event is sent.
        if (currentTimeMillis < j || currentTimeMillis - j > ((MultiProcessPreferences2) this.preferences).getLong("tracker_current_report_build_config_interval_ms", 3600000)) {
            HashMap hashMap = new HashMap();
            DeviceIdManager.initIds(this.context);
            // keep_alive_time is the time since first open, in milliseconds.
            hashMap.put("keep_alive_time", Long.valueOf(currentTimeMillis - DeviceIdManager.firstOpenTime));
            track("event_active", hashMap);
            MultiProcessPreferences2 multiProcessPreferences2 = (MultiProcessPreferences2) this.preferences;
            MultiProcessPreferences2.Editor edit = multiProcessPreferences2.new Editor();
            // The send time is recorded only after tracking, so a skipped report leaves the stored
            // time unchanged.
            edit.putLongEntry("tracker_latest_report_build_config_time", currentTimeMillis);
            edit.commitChanges();
        }
    }
}
