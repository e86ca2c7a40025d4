/*
 * Builds two message objects describing the running app and the device, reading most values from
 * the shared DeviceInfoHelper instance. collect fills a ValueProto with app metadata after
 * DeviceIdManager.initIds has run, while collectDetails fills a KeywordsProto with platform,
 * hardware, network, locale and identifier fields. Null strings are replaced with empty strings
 * before being stored. The Android ID, device bucket, network operator and MAC address are
 * computed on first use and written back into shared state, so later calls reuse them. The static
 * cache supplies the distinct ID, which this class only reads.
 */
package app.network;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zenralix.matrix.DeviceInfoHelper;
import com.zenralix.matrix.SystemInfo;

import java.util.HashMap;

import app.pending.MultiProcessPreferences2;
import app.encoding.proto.KeywordsProto;
import app.encoding.proto.ValueProto;

public final class DeviceInfoCollector {
    /**
     * Raw, unsynchronized map shared through a static field; collectDetails reads only the
     * "key_distinct_id" entry and casts it to String, so any other value type stored under that
     * key makes the cast fail.
     */
    public static final java.util.HashMap cache;

    public static ValueProto collect(Context context) {
        // initIds runs before DeviceIdManager.prefs is read on the next line, so the cast and read
        // see whatever it set up.
        DeviceIdManager.initIds(context);
        // The flag is read but its value is not used.
        ((MultiProcessPreferences2) DeviceIdManager.prefs).getBoolean("is_debug_mode", false);
        ValueProto valueProto = new ValueProto();
        DeviceInfoHelper helper = DeviceInfoHelper.getInstance(context);
        // Fields are copied under different names: channel becomes source, installer becomes text,
        // versionCode becomes type, package name becomes name and version name becomes label.
        String channel = helper.getInfo().channel;
        if(channel == null) {
            channel = "";
        }
        valueProto.source = channel;
        String installer = helper.getInfo().installer;
        if(installer == null) {
            installer = "";
        }
        valueProto.text = installer;
        valueProto.type = helper.getInfo().versionCode;
        String packageName = helper.getInfo().packageName;
        if(packageName == null) {
            packageName = "";
        }
        valueProto.name = packageName;
        String versionName = helper.getInfo().versionName;
        if(versionName == null) {
            versionName = "";
        }
        valueProto.label = versionName;
        valueProto.timestamp = helper.getInfo().timestamp;
        return valueProto;
    }

    public static KeywordsProto collectDetails(Context context) {
        // Each call builds a fresh message, but getInfo() is called again for every field, so
        // values written back below persist in the helper's info object across calls.
        KeywordsProto proto = new KeywordsProto();
        DeviceInfoHelper helper = DeviceInfoHelper.getInstance(context);
        String platform = helper.getInfo().platform;
        if(platform == null) {
            platform = "";
        }
        proto.platform = platform;
        String osVersion = helper.getInfo().osVersion;
        if(osVersion == null) {
            osVersion = "";
        }
        proto.osVersion = osVersion;
        // The next three values are computed on first use and cached in the info object.
        DeviceInfoHelper.DeviceInfo androidIdInfo = helper.getInfo();
        // Only null triggers the lookup, so an empty Android ID is kept and sent as is.
        if(androidIdInfo.androidId == null) {
            androidIdInfo.androidId = SystemInfo.getAndroidId(helper.context);
        }
        String androidId = androidIdInfo.androidId;
        if(androidId == null) {
            androidId = "";
        }
        proto.androidId = androidId;
        DeviceInfoHelper.DeviceInfo deviceIdInfo = helper.getInfo();
        // Any negative deviceId counts as not yet set; the bucket from
        // DeviceIdManager.getRandomBucket is stored, so it is drawn once per info object unless
        // the returned value is itself negative.
        if(deviceIdInfo.deviceId < 0) {
            deviceIdInfo.deviceId = DeviceIdManager.getRandomBucket(helper.context);
        }
        proto.deviceId = deviceIdInfo.deviceId;
        DeviceInfoHelper.DeviceInfo operatorInfo = helper.getInfo();
        // Unlike the Android ID check, isEmpty is used here, so an empty stored operator is
        // queried again on every call.
        if(TextUtils.isEmpty(operatorInfo.networkOperator)) {
            operatorInfo.networkOperator = SystemInfo.getNetworkOperator2(helper.context);
        }
        String networkOperator = operatorInfo.networkOperator;
        if(networkOperator == null) {
            networkOperator = "";
        }
        proto.networkOperator = networkOperator;
        proto.networkType = helper.getInfo().networkType;
        String manufacturer = helper.getInfo().manufacturer;
        if(manufacturer == null) {
            manufacturer = "";
        }
        proto.manufacturer = manufacturer;
        String model = helper.getInfo().model;
        if(model == null) {
            model = "";
        }
        proto.model = model;
        String product = helper.getInfo().product;
        if(product == null) {
            product = "";
        }
        proto.product = product;
        String brand = helper.getInfo().brand;
        if(brand == null) {
            brand = "";
        }
        proto.brand = brand;
        String fingerprint = helper.getInfo().fingerprint;
        if(fingerprint == null) {
            fingerprint = "";
        }
        proto.fingerprint = fingerprint;
        proto.screenWidth = helper.getInfo().screenWidth;
        proto.screenHeight = helper.getInfo().screenHeight;
        proto.sdkVersion = helper.getInfo().sdkVersion;
        // Double-checked lazy initialization under the SystemInfo class lock: the outer check
        // skips locking once a MAC is known, and the inner checks stop two threads from both
        // querying. "wlan0" is tried first and "eth0" only when that result is empty; if both come
        // back empty, every later call tries both again.
        if(TextUtils.isEmpty(SystemInfo.macAddress)) {
            Class lock = SystemInfo.class;
            synchronized(lock) {
                if(TextUtils.isEmpty(SystemInfo.macAddress)) {
                    SystemInfo.macAddress = SystemInfo.getMacAddress("wlan0");
                }
                if(TextUtils.isEmpty(SystemInfo.macAddress)) {
                    SystemInfo.macAddress = SystemInfo.getMacAddress("eth0");
                }
            }
        }
        String macAddress = SystemInfo.macAddress;
        if(macAddress == null) {
            macAddress = "";
        }
        proto.macAddress = macAddress;
        // The API level is sent as a decimal string, so SDK_INT 33 becomes "33".
        String apiLevel = String.valueOf(Build.VERSION.SDK_INT);
        if(apiLevel == null) {
            apiLevel = "";
        }
        proto.apiLevel = apiLevel;
        String advertisingId = helper.getInfo().advertisingId;
        if(advertisingId == null) {
            advertisingId = "";
        }
        proto.advertisingId = advertisingId;
        String language = helper.getInfo().language;
        if(language == null) {
            language = "";
        }
        proto.language = language;
        String countryCode = helper.getInfo().countryCode;
        if(countryCode == null) {
            countryCode = "";
        }
        proto.countryCode = countryCode;
        String userAgent = SystemInfo.getUserAgent(context);
        if(userAgent == null) {
            userAgent = "";
        }
        proto.userAgent = userAgent;
        // 1 when telephony is available, 2 otherwise.
        int telephonySupport = 1;
        // If the package manager query throws, the trace is printed and the code falls back to
        // checking whether the "phone" system service exists; the value stays 1 when it does.
        try {
            if(!context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                telephonySupport = 2;
            }
        }
        catch(Exception exception) {
            exception.printStackTrace();
            if((TelephonyManager) context.getSystemService("phone") == null) {
                telephonySupport = 2;
            }
        }
        proto.telephonySupport = telephonySupport;
        TelephonyManager telephonyManager = (TelephonyManager)context.getApplicationContext().getSystemService("phone");
        // 1 when a SIM card is present, 2 otherwise.
        int simPresence = 2;
        // A SIM state of 1 is TelephonyManager.SIM_STATE_ABSENT, so every other state, including
        // unknown or locked, counts as present; a missing telephony service also gives 2.
        if(telephonyManager != null && telephonyManager.getSimState() != 1) {
            simPresence = 1;
        }
        proto.simPresence = simPresence;
        // A missing entry yields an empty distinctId rather than null.
        Object distinctId = DeviceInfoCollector.cache.get("key_distinct_id");
        if(distinctId == null) {
            proto.distinctId = "";
            return proto;
        }
        proto.distinctId = ((String)distinctId);
        return proto;
    }

    static {
        cache = new HashMap();
    }
}
