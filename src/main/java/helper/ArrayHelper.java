package helper;

import android.content.Context;

/**
 * Reads the device's power profile, the per-component current draw (mA) that the battery estimate
 * divides by.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** The average current of one power-profile item, such as "wifi.active"; 0 when unknown. */
    public static double getPowerValue(Context context, String key) {
        try {
            Class<?> cls = Class.forName("com.android.internal.os.PowerProfile");
            Object profile = cls.getConstructor(Context.class).newInstance(context);
            return (Double) cls.getMethod("getAveragePower", String.class).invoke(profile, key);
        } catch (Exception e) {
            return 0.0;
        }
    }
}
