package androidx.core.view;

import android.view.Menu;

import androidx.annotation.NonNull;

public final class MenuProviderDefaults {
    /**
     * Both hooks have empty bodies and leave the menu unchanged.
     */
    public static void do_(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void if_(MenuProvider menuProvider, @NonNull Menu menu) {
    }

}
