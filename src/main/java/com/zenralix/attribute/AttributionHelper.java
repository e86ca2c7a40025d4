package com.zenralix.attribute;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.network.DeviceIdManager;
import app.network.NetworkClient;
import app.pending.FileLockHelper;
import app.prefs.PrefsManager;

/**
 * Finds where the install came from, once: it reads the device ids (SystemInfoTask, message 1),
 * asks the backend's check-alive-state which sources to use (the check-alive task, kind 2 of
 * androidx.core.widget.OO000o..._2), then starts AppsFlyer (message 7) and/or Adjust (message 8),
 * or goes straight to the backend's attribute call with the media source it was told (message 4).
 * The attribute answer is stored in the "attribute_helper" page, where AttributeStorage reads it.
 */
public final class AttributionHelper {
    public static AttributionHelper instance;

    public static final class DeviceInfo {
        public String advertisingId;
        public String deviceId;

        @Override
        public String toString() {
            return "DeviceInfo{advertisingId='" + advertisingId + "', deviceId='" + deviceId + "'}";
        }
    }

    public static final class ClientInfo {
        public String id;
    }

    /** Asks the backend for the attribution, with the media source known so far (may be empty). */
    public static final class AttributeTask implements Runnable {
        public final AttributionHelper helper;
        public final AttributeStorage.Attribute hint;

        public AttributeTask(AttributionHelper helper, AttributeStorage.Attribute hint) {
            this.helper = helper;
            this.hint = hint;
        }

        @Override
        public void run() {
            helper.attribute(hint);
        }
    }

    public final Context context;
    public final String endpoint;
    public final String selfAttributionUrl;
    public final AttributionListener listener;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final FileLockHelper fileLock;
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final ClientInfo clientInfo = new ClientInfo();
    /** The AppsFlyer dev key and the Adjust app token: none is configured in this build. */
    public String primaryValue = "";
    public String secondaryValue = "";
    public AttributeStorage.Attribute result;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    executor.submit(new androidx.core.widget.DeferredStepRunnable(AttributionHelper.this, 2));
                    break;
                case 4:
                    executor.submit(new AttributeTask(AttributionHelper.this, (AttributeStorage.Attribute) msg.obj));
                    break;
                case 7:
                    AppsFlyerInitializer.instance = new AppsFlyerInitializer(context, primaryValue,
                            new AppsFlyerListener(AttributionHelper.this));
                    break;
                case 8:
                    AdjustConfig config = new AdjustConfig(context, secondaryValue, AdjustConfig.ENVIRONMENT_PRODUCTION);
                    config.setOnAttributionChangedListener(new AdjustAttributionListener(AttributionHelper.this));
                    Adjust.onCreate(config);
                    break;
                default:
                    break;
            }
        }
    };

    AttributionHelper(Context context, String checkAliveUrl, String selfAttributionUrl, AttributionListener listener) {
        this.context = context;
        this.endpoint = checkAliveUrl;
        this.selfAttributionUrl = selfAttributionUrl;
        this.listener = listener;
        this.fileLock = new FileLockHelper(context.getFileStreamPath("alive_attribution.lock"));
    }

    /**
     * Starts the attribution unless one is stored already, in which case the listener gets that
     * one.
     */
    public static synchronized void init(Context context, String checkAliveUrl, String selfAttributionUrl,
                                         AttributionListener listener) {
        if (instance != null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance = new AttributionHelper(app, checkAliveUrl, selfAttributionUrl, listener);
        AttributeStorage.Attribute stored = AttributeStorage.load(app);
        if (stored != null) {
            instance.result = stored;
            if (listener != null) {
                listener.onAttributeLoaded(stored);
            }
            return;
        }
        instance.executor.submit(new Runnable() {
            @Override
            public void run() {
                DeviceIdManager.initIds(instance.context);
                instance.clientInfo.id = DeviceIdManager.uniqueId;
                new SystemInfoTask(instance).run();
            }
        });
    }

    /** After Adjust told of an attribution: the backend is asked with Adjust's network. */
    public static void handleAdjustAttribution(AttributionHelper helper) {
        AdjustAttribution attribution = Adjust.getAttribution();
        AttributeStorage.Attribute hint = new AttributeStorage.Attribute();
        if (attribution != null && attribution.network != null) {
            hint.mediaSource = attribution.network;
        }
        helper.attribute(hint);
    }

    /** Posts the ids and the hint to the attribute URL and stores a valid answer. */
    final void attribute(AttributeStorage.Attribute hint) {
        try {
            JSONObject request = new JSONObject();
            request.put("client_id", clientInfo.id);
            request.put("media_source", hint == null ? "" : hint.mediaSource);
            request.put("gaid", deviceInfo.advertisingId);
            request.put("android_id", deviceInfo.deviceId);
            request.put("pkgName", context.getPackageName());
            Pair<Integer, byte[]> response = NetworkClient.post(selfAttributionUrl, null, "application/json",
                    request.toString().getBytes(), null);
            if (response.first != 200) {
                return;
            }
            JSONObject answer = new JSONObject(new String(response.second));
            SharedPreferences.Editor editor = PrefsManager.getInstance(context).getPreferences("attribute_helper").edit();
            for (String key : new String[]{"media_source", "click_time", "install_time", "ad_site_id",
                    "ad_plan_id", "ad_campaign_id", "ad_creative_id", "mt_Params"}) {
                editor.putString(key, answer.optString(key, ""));
            }
            JSONObject extra = answer.optJSONObject("extra_info");
            editor.putString("extra_info", extra == null ? "{}" : extra.toString());
            if (TextUtils.isEmpty(answer.optString("media_source", ""))) {
                return;
            }
            editor.commit();
            result = AttributeStorage.load(context);
            if (listener != null && result != null) {
                // TaskRunnable kind 1 hands the result to the listener on the main thread.
                handler.post(new app.tasks.TaskRunnable(this, listener, 1));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
