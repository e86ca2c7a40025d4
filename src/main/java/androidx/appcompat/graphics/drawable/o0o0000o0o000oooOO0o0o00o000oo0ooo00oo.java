/*
 * Static helpers that chain strings and numbers into a new builder or into the one passed, apply a
 * linear map to a float, and describe a RecyclerView for messages. They keep no state, so each
 * call depends only on its arguments.
 */
package androidx.appcompat.graphics.drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.cyroza.engine.g.a.b_2;

public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
    public static float do_(float value, float offset, float scale, float base) {
        // Subtracts offset, scales, then adds base: value 5, offset 1, scale 2 and base 3 give
        // (5-1)*2+3 = 11.
        return ((value - offset) * scale) + base;
    }

    public static StringBuilder case_(String str, int number, String str2) {
        return new StringBuilder().append(str).append(number).append(str2);
    }

    public static void else_(String str, StringBuilder sb, char c) {
        sb.append(b_2.a(str));
        sb.append(c);
    }

    /**
     * Appends to the caller's builder in place and returns everything it now holds, including any
     * earlier content.
     */
    public static String for_(StringBuilder sb, int number, String str) {
        sb.append(number);
        sb.append(str);
        return sb.toString();
    }

    public static String if_(RecyclerView recyclerView, StringBuilder sb) {
        // RecyclerView's own label for exception messages (exceptionLabel() is package-private).
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static StringBuffer new_(String str) {
        // Returns a StringBuffer, whose methods are synchronized, unlike the StringBuilder results
        // of the other helpers.
        return new StringBuffer().append(str);
    }

    public static StringBuilder try_(char c) {
        return new StringBuilder().append(c);
    }
}
