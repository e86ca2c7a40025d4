/*
 * Static helpers that read device, network, identity and display facts from Android system
 * services. Most of them turn failures into an empty string, a fallback value or NetWorkState.NONE
 * instead of throwing, but getAdvertisingId rejects the main thread. getNetWorkState reads the
 * active network's capabilities from API 23 onward, and uses getNetWorkStateLegacy below that or
 * when the newer method is missing. getDeviceId wraps getAndroidId so its result is never null.
 */
package com.zenralix.matrix;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.util.Collections;

import app.adid.AdvertisingId;

public final class SystemInfo {

    /**
     * The device MAC address once DeviceInfoCollector.collectDetails has found it, filled under
     * this class's lock; empty means not yet found.
     */
    public static String macAddress = "";

    /**
     * On API 30 and up this reads the install source info, and on older releases the installer
     * package name. Any exception gives an empty string, while a package with no recorded
     * installer can yield null.
     */
    public static String getInstallerPackage(Context context) {
        String installer;
        PackageManager packageManager = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                installer = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else installer = packageManager.getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            installer = "";
        }
        return installer;
    }

    /**
     * Null, finishing and destroyed activities all count as not alive.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean class_(Activity activity) {
        return isActivityAlive(activity);
    }

    /**
     * Interface names are matched ignoring case, and only the first match is used. For example,
     * the bytes 0x0A and 0x1B become "0A:1B:", and trimming the trailing colon leaves "0A:1B". It
     * returns an empty string when no interface matches, when the match has no hardware address,
     * or on any exception.
     */
    public static String getMacAddress(String interfaceName) {
        String macAddress = "";
        try {
            for (NetworkInterface aI : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!aI.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] mac = aI.getHardwareAddress();
                if (mac == null) return "";

                StringBuilder buf = new StringBuilder();
                for (byte aByte : mac) {
                    String s = String.format("%02X:", aByte);
                    buf.append(s);
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }
        } catch (Exception e) {
        }

        return macAddress;
    }

    /**
     * Tries three sources in order: the Secure setting, then the System setting, then Build.SERIAL
     * read by reflection. Each step runs only if the previous one left the id empty. The result
     * can still be null when every source fails, which getDeviceId turns into an empty string.
     */
    public static String getAndroidId(Context context) {
        String id = "";
        try {
            id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(id)) {
            try {
                id = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception ignored) {
            }
        }
        if (id == null || id.length() == 0) {
            try {
                Field field = Build.class.getDeclaredField("SERIAL");
                field.setAccessible(true);
                id = (String) field.get(null);
            } catch (Exception ignored) {
            }
        }
        return id;
    }

    public enum NetWorkState {
        WIFI,
        CELLULAR,
        NONE
    }

    /**
     * 获取当前网络类型
     */

    public static NetWorkState getNetWorkState(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetWorkState.NONE;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                if (cm.getActiveNetwork() == null) return NetWorkState.NONE;
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (nc != null) {
                    // Cellular is checked before Wi-Fi, so a network reporting both transports
                    // counts as CELLULAR. Any other transport, or missing capabilities, falls
                    // through to NONE.
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return NetWorkState.CELLULAR;
                    } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return NetWorkState.WIFI;
                    }
                }
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
                return SystemInfo.getNetWorkStateLegacy(context);
            }
            return NetWorkState.NONE;
        }
        return SystemInfo.getNetWorkStateLegacy(context);
    }

    /**
     * 获取当前网络类型
     *
     * @return {@link NetWorkState}
     */
    public static NetWorkState getNetWorkStateLegacy(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetWorkState.NONE;
        }
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null) {
            return NetWorkState.NONE;
        }
        // Only TYPE_WIFI and TYPE_MOBILE are mapped; every other connection type is reported as
        // NONE.
        int nType = netInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            return NetWorkState.WIFI;
        }
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            return NetWorkState.CELLULAR;
        }
        return NetWorkState.NONE;
    }


    public static String getDeviceId(Context context) {
        String id = SystemInfo.getAndroidId(context);
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        return id;
    }


    /**
     * 根据权限，获取运营商数据
     */
    public static String getNetworkOperator2(Context context) {
        String networkOperator = "";
        // Without READ_PHONE_STATE the result is an empty string and TelephonyManager is never
        // queried. With the permission it returns the operator's MCC+MNC, which can be empty when
        // the device is not registered on a network.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkOperator = telManager.getNetworkOperator();
        }
        return networkOperator;
    }

    /**
     * Must be called in child thread
     */
    @WorkerThread
    @NonNull
    public static String getAdvertisingId(@NonNull Context context) {
        // Throws instead of blocking the UI thread; after this check, any failure in the lookup
        // yields an empty string.
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            throw new IllegalStateException("You can not get advertise ID on main thread!");
        }
        String id = "";
        try {
            id = AdvertisingId.getAdvertisingId(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    @WorkerThread
    @NonNull
    public static String getGaid(@NonNull Context context) {
        return getAdvertisingId(context);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }


    public static String getUserAgent(Context context) {
        String ua;
        try {
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            // A default user agent that cannot be read is reported as the literal "malformed"
            // rather than an exception.
            ua = "malformed";
        }
        return ua;
    }

    /**
     * Value of dp to value of px.
     *
     * @param dpValue The dp value.
     * @return value of px
     */
    public static int dpToPx(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5; 16 dp at density 2.75 gives 44.5, which
        // truncates to 44.
        return (int) (dpValue * scale + 0.5f);
    }
}
