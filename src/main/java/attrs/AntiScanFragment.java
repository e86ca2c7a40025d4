package attrs;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Theme attribute lookups for theme.ThemeColors. */
public final class AntiScanFragment {

    /** The theme's value for attrId, or null when the theme does not set it. */
    @Nullable
    public static TypedValue getThemeValue(@NonNull Context context, @AttrRes int attrId) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attrId, value, true) ? value : null;
    }

    /** The colour the theme sets for attrId; a theme without it is an error naming the caller. */
    @ColorInt
    public static int resolveColorAttr(@NonNull Context context, @AttrRes int attrId, String callerName) {
        TypedValue value = getThemeValue(context, attrId);
        if (value == null) {
            throw new IllegalArgumentException(callerName + " requires a value for the "
                    + context.getResources().getResourceName(attrId) + " attribute to be set in your app theme.");
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
