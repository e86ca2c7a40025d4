package androidx.core.view;

import android.view.Menu;

import androidx.annotation.NonNull;

public final class oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 {
    /**
     * Both hooks have empty bodies and leave the menu unchanged.
     */
    public static void do_(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void if_(MenuProvider menuProvider, @NonNull Menu menu) {
    }

}
