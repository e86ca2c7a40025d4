package androidx.core.location;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class LocationListenerDefaults {
    /**
     * Calls onLocationChanged once per item, in list order; an empty list makes no calls.
     */
    public static void if_(LocationListenerCompat locationListenerCompat, @NonNull List list) {
        for (int i = 0; i < list.size(); i++) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    /**
     * The remaining hooks have empty bodies, so calling them has no effect.
     */
    public static void do_(LocationListenerCompat locationListenerCompat, int i) {
    }

    public static void for_(LocationListenerCompat locationListenerCompat, @NonNull String str) {
    }

    public static void new_(LocationListenerCompat locationListenerCompat, @NonNull String str) {
    }

    public static void try_(LocationListenerCompat locationListenerCompat, @NonNull String str, int i, @Nullable Bundle bundle) {
    }

}
