package androidx.appcompat.widget;

/**
 * Outlined toString() helper: appends a field's value, its closing quote and the next field's
 * label.
 */
public final class ToStringAppender {
    public static void new_(StringBuilder sb, String value, char close, String nextLabel) {
        sb.append(value);
        sb.append(close);
        sb.append(nextLabel);
    }
}
