package checks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks as the antivirus screens call them, and the app icon lookup they share.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** The installed app's icon, or null when the package is not installed. */
    public static Drawable getAppIcon(Context context, String packageName) {
        return util.AppUtils.getAppIcon(context, packageName);
    }
}
