package usage;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The usage figure of the home screen: the share of RAM in use, 0..1.
 */
public final class UsageRatioHelper {
    private UsageRatioHelper() {
    }

    public static double getUsageRatio(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0.0;
        }
        return (double) (info.totalMem - info.availMem) / info.totalMem;
    }
}
