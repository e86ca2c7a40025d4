package app.wrappers;

import android.content.Context;

import androidx.annotation.NonNull;

/** Hands out one AppContextHolder for the application context. */
public final class AppContextProvider {

    private static AppContextHolder holder;

    private AppContextProvider() {
    }

    @NonNull
    public static synchronized AppContextHolder get(@NonNull Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (holder == null || holder.context != appContext) {
            holder = new AppContextHolder(appContext);
        }
        return holder;
    }
}
