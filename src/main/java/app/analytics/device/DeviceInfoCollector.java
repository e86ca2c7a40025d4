/*
 * Collects device and app properties for analytics events and turns event records into JSON
 * payloads. The constructor gathers the fixed properties once, fetches the device id and sets up
 * two lock files. buildProperties adds per-call values such as network type, time zone offset and
 * a cached carrier, then lets the caller's properties override them. The analytics instance hands
 * each record to callback, which serializes it with toJsonString and keeps it in backlog until
 * bridge is set, and after that queues it through eventListener, both under the collector's
 * monitor.
 */
package app.analytics.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.json.InstanceCreatorBase;
import app.pending.FileLockHelper;

import cn.thinkingdata.tga.javasdk.ThinkingDataAnalytics;
import cn.thinkingdata.tga.javasdk.RecordConsumer;

import com.zenralix.matrix.SystemInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector extends InstanceCreatorBase
{
    public final FileLockHelper uploaderLock;
    public final BacklogWriter eventListener;
    public final FileLockHelper backlogLock;
    /**
     * Holds payloads made before bridge is set, and is only touched while synchronized on this
     * collector.
     */
    public final ArrayList backlog;

    public EventFlusher bridge;

    public final ThinkingDataAnalytics analytics;

    /**
     * Queues each record as a type-0 payload (in the backlog until the uploader exists); a track
     * record whose event is on the black list is dropped.
     */
    public final RecordConsumer callback = new RecordConsumer() {
        @Override
        public void add(Map<String, Object> record) {
            java.util.Set blackList = eventListener.allowedEvents;
            if ("track".equals(record.get("#type")) && blackList != null && blackList.contains(record.get("#event_name"))) {
                return;
            }
            // getBytes uses the platform default charset.
            Payload payload = new Payload(0, toJsonString(record).getBytes());
            // The bridge check and the add or enqueue that follows happen together while the
            // collector's monitor is held.
            synchronized (DeviceInfoCollector.this) {
                if (bridge == null) {
                    backlog.add(payload);
                } else {
                    eventListener.enqueue(payload);
                }
            }
        }
    };
    public final Context context;
    public final HashMap baseProperties;
    public String deviceId;

    public DeviceInfoCollector(Context paramContext) {
        context = paramContext;
        // The analytics instance is built with callback, so every record it emits goes through
        // that consumer.
        analytics = new ThinkingDataAnalytics(callback);

        HashMap<Object, Object> properties = new HashMap<Object, Object>();
        properties.put("#os", "Android");
        properties.put("#bundle_id", DeviceUtils.getBundleId(paramContext));
        properties.put("#os_version", Build.VERSION.RELEASE);

        properties.put("#manufacturer", Build.MANUFACTURER);
        properties.put("#device_model", Build.MODEL);
        // Index 0 holds width and index 1 height, and both stay 0 if the display lookup throws and
        // getResources returns null.
        int[] screenSize = new int[2];
        try {
            WindowManager wm = (WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            int w, h;
            Point outPoint = new Point();
            display.getRealSize(outPoint);

            w = outPoint.x;
            h = outPoint.y;
            // Reports size in the rotation-0 orientation: with rotation 90 and a real size of
            // 2400x1080, width becomes 1080 and height 2400.
            screenSize[0] = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) ? w:h;
            screenSize[1] = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) ? h:w;
        } catch (Exception ex) {
            if (paramContext.getResources() != null) {
                // The fallback reads DisplayMetrics as they are, without the rotation swap above.
                DisplayMetrics dm = paramContext.getResources().getDisplayMetrics();
                screenSize[0] = dm.widthPixels;
                screenSize[1] = dm.heightPixels;
            }
        }
        properties.put("#screen_width", screenSize[0]);
        properties.put("#screen_height", screenSize[1]);

        String value = null;
        try {
            value = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable localThrowable) {}
        // The value stays null when the package lookup throws.
        properties.put("#app_version", value);

        baseProperties = properties;

        // Tries to fill deviceId now, and buildProperties tries again while it is still empty.
        ensureDeviceId();

        File backlogLockFile = context.getFileStreamPath("td_backlog.lock");
        // The file is created only if absent; a failed creation is only printed and the helper is
        // still built on that path.
        if(!backlogLockFile.exists()) {
            try {
                backlogLockFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        backlogLock = new FileLockHelper(backlogLockFile);

        File lockFile = context.getFileStreamPath("td_event_uploader.lock");
        if(!lockFile.exists()) {
            try {
                lockFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        uploaderLock = new FileLockHelper(lockFile);

        // The writer gets the same backlogLock object this collector holds.
        eventListener = new BacklogWriter(context,backlogLock);
        backlog = new ArrayList();
    }

    public final Map<String, Object> buildProperties(Map<String, Object> propertiesB)
    {
        // Copies baseProperties, so the shared map is not changed and each call returns a new map.
        Map<String, Object> propertiesA = new HashMap<String, Object>(baseProperties);

        ensureDeviceId();
        if (!TextUtils.isEmpty(deviceId))
            propertiesA.put("#device_id", deviceId);

        Context context = this.context;
        Map<String, Object> props = new HashMap<String, Object>();
        String languageCode = DeviceUtils.getSystemLanguage();
        props.put("#system_language",languageCode);

        String networkType;
        try {
            int checkPermission = context.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE , Process.myPid(), Process.myUid());
            // 0 is PackageManager.PERMISSION_GRANTED, and without ACCESS_NETWORK_STATE the type is
            // reported as "NULL".
            if (checkPermission == 0) {
                ConnectivityManager mConnectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo connectivityInfo;
                // Wi-Fi that is connected or still connecting wins over any mobile network;
                // otherwise DeviceUtils works out the type.
                if (mConnectivity != null
                        && (connectivityInfo = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)) != null
                        && connectivityInfo.isConnectedOrConnecting()) {
                    networkType = "WIFI";
                } else {
                    networkType = DeviceUtils.getNetworkType(context, (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE), mConnectivity);
                }
            } else {
                networkType = "NULL";
            }
        } catch (Exception ex) {
            networkType = "NULL";
        }
        props.put("#network_type", networkType);

        Date localDate = new Date();
        long currentTimeMillis = localDate.getTime();
        TimeZone localTimeZone = TimeZone.getDefault();

        if (localTimeZone == null) {
            localTimeZone = TimeZone.getDefault();
        }
        int offset = localTimeZone.getOffset(currentTimeMillis);
        // Converts milliseconds to hours as a fraction, so an offset of 19,800,000 ms gives 5.5;
        // getOffset uses the current instant, so daylight saving is included.
        double zoneOffset = (double) offset / (1000 * 60 * 60);
        props.put("#zone_offset", zoneOffset);

        // The carrier is looked up once and cached
        if (PathHolder.path == null) {
            PackageManager manager = context.getPackageManager();
            boolean hasTelephony = manager.hasSystemFeature("android.hardware.telephony");
            // Stays empty without telephony, without READ_PHONE_STATE or on an exception, and that
            // empty value is cached in the static field as well, shared by every collector and not
            // looked up again.
            String carrierValue = "";
            if (hasTelephony) {
                try {
                    String simOperator = "";
                    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        simOperator = telephonyManager.getSimOperator();
                    }
                    // The SIM operator code is preferred, and the operator name is used only when
                    // the code is empty.
                    if (!TextUtils.isEmpty(simOperator)) {
                        carrierValue = simOperator;
                    } else {
                        String simOperatorName = "";
                        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                            TelephonyManager telephonyManager1 = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            simOperatorName = telephonyManager1.getSimOperatorName();
                        }
                        if (!TextUtils.isEmpty(simOperatorName)) {
                            carrierValue = simOperatorName;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            PathHolder.path = carrierValue;
        }

        props.put("#carrier", PathHolder.path);
        propertiesA.putAll(props);

        // Caller values are applied last, so a "#network_type" in propertiesB replaces the
        // detected one, and the same holds for any base or device-id key.
        propertiesA.putAll(propertiesB);

        return propertiesA;
    }

    public final void ensureDeviceId() {
        // Only a null or empty id triggers a lookup, and a non-empty id is kept for the life of
        // the object.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SystemInfo.getDeviceId(context);
        }
    }

    public static String toJsonString(final Map<String, Object> properties) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads; dates are written in the default time zone to the millisecond.
        final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        DATE_FORMAT.setTimeZone(TimeZone.getDefault());
        return toJsonObject(properties, DATE_FORMAT).toString();
    }

    /**
     * Converts one value by the same rules as toJsonObject: dates become formatted strings, maps
     * become objects, and collections and Java arrays (primitive ones too) become arrays,
     * recursively; anything else goes through JSONObject.wrap.
     */
    public static void addJsonValue(final JSONArray array, final Object v, final DateFormat format) {
        if (v instanceof Date) {
            array.put(format.format((Date)v));
        } else if (v instanceof Map) {
            array.put(toJsonObject((Map<String, Object>) v, format));
        } else if (v instanceof Collection) {
            array.put(toJsonArray((Collection<Object>) v, format));
        } else if (null != v && v.getClass().isArray()) {
            array.put(arrayToJson(v, format));
        } else {
            array.put(JSONObject.wrap(v));
        }
    }

    public static JSONObject toJsonObject(final Map<String, Object> properties, final DateFormat format) {
        final JSONObject jsonPropertiesObject = new JSONObject();

        for (final Map.Entry entry : properties.entrySet()) {
            // Keys must be Strings, since any other key type makes this cast throw.
            final String key = (String) entry.getKey();
            final Object v = entry.getValue();

            try {
                if (v instanceof Date) {
                    jsonPropertiesObject.put(key, format.format((Date)v));
                } else if (v instanceof Map) {
                    jsonPropertiesObject.put(key, toJsonObject((Map<String, Object>) v, format));
                } else if (v instanceof Collection) {
                    jsonPropertiesObject.put(key, toJsonArray((Collection<Object>) v, format));
                } else if (null != v && v.getClass().isArray()) {
                    jsonPropertiesObject.put(key, arrayToJson(v, format));
                } else {
                    jsonPropertiesObject.put(key, JSONObject.wrap(v));
                }
            } catch (JSONException e) {}
        }

        return jsonPropertiesObject;
    }

    public static JSONArray toJsonArray(final Collection<Object> properties, final DateFormat format) {
        final JSONArray jsonPropertiesArray = new JSONArray();
        for (final Object v : properties) {
            addJsonValue(jsonPropertiesArray, v, format);
        }
        return jsonPropertiesArray;
    }

    public static JSONArray arrayToJson(final Object arrayObj, final DateFormat format) {
        final JSONArray jsonArray = new JSONArray();
        // java.lang.reflect.Array lets primitive arrays such as int[] be read element by element,
        // boxing each one.
        final int length = Array.getLength(arrayObj);
        for (int i = 0; i < length; i++) {
            addJsonValue(jsonArray, Array.get(arrayObj, i), format);
        }
        return jsonArray;
    }

    // <editor-fold desc="内部类">
    public static final class Payload {

        public final byte[] data;
        /**
         * label is null for code-based payloads and code is 0 for label-based ones; callback
         * builds every payload with code 0 and no label.
         */
        public final String label;
        public final int code;

        public Payload(final int code, final byte[] data) {
            this.label = null;
            this.code = code;
            this.data = data;
        }

        public Payload(final Object label, final byte[] data) {
            this.label = label != null ? label.toString() : null;
            this.code = 0;
            this.data = data;
        }
    }
}
