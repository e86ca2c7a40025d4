package coil.network;

import android.view.View;

import app.touch.AlphaTouchListener;

/**
 * View helpers called under this name. Only the member that a compiled caller uses is here.
 */
public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 {
    private OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2() {
    }

    /** Kotlin's listOf over the given items. */
    public static <T> java.util.List<T> const_(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** Thrown by an indexed loop whose index passed Int.MAX_VALUE. */
    public static void z() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Gives the view press feedback: it dims while pressed. */
    public static void break_(View view) {
        view.setOnTouchListener(new AlphaTouchListener(null));
    }
}
