/*
 * Small static helpers that append a hex number or an int plus a separator to a string buffer or
 * builder, read a non-null Boolean by index from a dialog listener, and fold a string's hash into
 * a running value.
 */
package androidx.core.graphics;

import kotlin.jvm.internal.Intrinsics;
import version.AntiScanFragment;

public final class HashHelpers {
    /**
     * Integer.toHexString writes lowercase hex with no padding, so 255 becomes "ff".
     */
    public static void for_(int i, StringBuffer stringBuffer, String str) {
        stringBuffer.append(Integer.toHexString(i));
        stringBuffer.append(str);
    }

    public static String if_(StringBuilder sb, int i, char delimiter) {
        sb.append(i);
        sb.append(delimiter);
        return sb.toString();
    }

    public static boolean new_(AntiScanFragment.DialogDismissListener dialogDismissListener, int i, String str) {
        Boolean value = dialogDismissListener.valueAt(i);
        Intrinsics.checkNotNullExpressionValue(value, str);
        return value.booleanValue();
    }

    /**
     * For example, a string whose hashCode is 5, with i = 2 and i2 = 31, gives (5 + 2) * 31 = 217;
     * int overflow wraps without error.
     */
    public static int hashStep(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

}
