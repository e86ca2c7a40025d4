/*
 * Sets one of three bundled Ubuntu fonts on a TextView; each TypeFace constant carries the font
 * resource id to load.
 */
package com.talvotro.hercules.view;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.soltavex.cleaner.sagitta.R;

public final class FontUtils {
    public static void applyTypeface(TextView text, TypeFace type) {
        if (text != null) {
            try {
                Context context = text.getContext();
                // Resources.getFont exists only from API 26, so older devices get a null typeface
                // with style 2; any failure while loading is swallowed and the view keeps its
                // font.
                text.setTypeface(Build.VERSION.SDK_INT >= 26 ? context.getResources().getFont(type.resId) : null, 2);
            } catch (Exception ignore) {}
        }
    }

    public enum TypeFace {
        Normal(R.font.ubuntu_r),
        Medium(R.font.ubuntu_m),
        Bold(R.font.ubuntu_b);
        public int resId;
        TypeFace(int resId) {
            this.resId = resId;
        }
    }
}
