package app.click.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

/**
 * Device and system information utilities.
 * 
 * Provides methods for checking device capabilities and retrieving system status information.
 * These are stateless utility functions that don't hold references to context beyond method calls.
 */
public final class DeviceUtils {

    /**
     * Checks if the app has WRITE_SETTINGS permission.
     * 
     * On versions before Android M this always returns true.
     * 
     * @param context Application or activity context
     * @return true if app has WRITE_SETTINGS permission or running on pre-M Android
     */
    public static boolean canWriteSettings(Context context) {
        // Below API 23 no AppOps check is made and the permission is reported as held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = AppOpsManagerCompat.noteOpNoThrow(
                context,
                "android:write_settings",
                android.os.Process.myUid(),
                context.getPackageName()
            );
            // noteOpNoThrow returns a mode instead of throwing. Any mode other than MODE_ALLOWED,
            // including the default mode, counts as not granted.
            return permission == AppOpsManagerCompat.MODE_ALLOWED;
        }
        return true;
    }

    /**
     * Gets the current battery level as a fraction.
     * 
     * Reads the battery level from the ACTION_BATTERY_CHANGED broadcast.
     * 
     * @param context Application or activity context
     * @return Battery level as a float between 0.0 and 1.0, or 0 if unavailable
     */
    public static float getBatteryLevel(Context context) {
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // With a null receiver this only returns the last sticky battery intent, and nothing
            // stays registered.
            Intent batteryIntent = context.registerReceiver(null, filter);
            
            if (batteryIntent != null) {
                int scale = batteryIntent.getIntExtra("scale", 0);
                int level = batteryIntent.getIntExtra("level", 0);
                
                // A scale of 0, including missing extras, returns 0 instead of dividing. Example:
                // level 45 and scale 100 give 0.45.
                if (scale > 0) {
                    return (float) level / scale;
                }
            }
        } catch (Exception e) {
            // If battery info unavailable, return 0
        }
        return 0f;
    }
}
