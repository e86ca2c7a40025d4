package app.wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/** The application context, with the package manager look-ups that its callers make. */
public final class AppContextHolder {

    @NonNull
    public final Context context;

    public AppContextHolder(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public ApplicationInfo getApplicationInfo(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
