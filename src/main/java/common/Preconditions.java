package common;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Turns one of the app's own components (an app widget provider) on or off, without killing the
 * app.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void enableComponent(Context context, Class<?> component) {
        setEnabled(context, component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public static void disableComponent(Context context, Class<?> component) {
        setEnabled(context, component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    private static void setEnabled(Context context, Class<?> component, int state) {
        ComponentName name = new ComponentName(context, component);
        PackageManager manager = context.getPackageManager();
        if (manager.getComponentEnabledSetting(name) != state) {
            manager.setComponentEnabledSetting(name, state, PackageManager.DONT_KILL_APP);
        }
    }
}
