/*
 * Groups small concatenation helpers with a stateless IntentCreator. Its create() hands the
 * fragment straight to FirebaseMessagingRegistrar.do_, and callers share one instance through
 * final_.
 */
package androidx.appcompat.view;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import components.AntiScanFragment;
import components.IntentCreator;

import java.util.List;

public final class ConcatHelpers implements IntentCreator {
    /**
     * The class holds no fields, so this single shared instance serves every caller.
     */
    public static final ConcatHelpers final_ = new ConcatHelpers();

    /**
     * Mutates the caller's builder and returns its whole content, not just the two parts appended
     * here.
     */
    public static String appendAndGet(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuffer else_(String str, String str2) {
        return new StringBuffer().append(str).append(str2);
    }

    public static String for_(String str, int number1, String str2, int number2) {
        // Arguments join in order: "a", 1, "b", 2 gives "a1b2".
        return str + number1 + str2 + number2;
    }

    public static Object if_(zzbl enumValue, int size, List list, int index) {
        // goto_ runs first with the constant's name, size and the list. The element at index is
        // read only afterwards, and an index outside the list throws IndexOutOfBoundsException.
        g0_2.goto_(enumValue.name(), size, list);
        return list.get(index);
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String try_(StringBuffer stringBuffer, int number, String str) {
        stringBuffer.append(number);
        stringBuffer.append(str);
        return stringBuffer.toString();
    }

    @Override // components.IntentCreator
    public Object create(AntiScanFragment antiScanFragment) {
        return FirebaseMessagingRegistrar.do_(antiScanFragment);
    }
}
