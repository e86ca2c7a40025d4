package com.simplemobiletools.commons.views;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Stand-in for the breadcrumb bar of the Simple Mobile Tools commons library (JitPack only, not
 * on Maven Central): a row of path items (super_), the current path (import_), the listener for a
 * tapped item (throws_) and if_() for a tap on the current path, which scrolls to its end. Only
 * the members that com.talvotro.hercules.junk.JunkClickListener reads are here.
 */
public class Breadcrumbs extends HorizontalScrollView {
    public static int default_;
    public final LinearLayout super_;
    public String import_ = "";
    public o0o0000o0o000oooOO0o0o00o000oo0ooo00oo throws_;

    public Breadcrumbs(Context context) {
        super(context);
        super_ = new LinearLayout(context);
        addView(super_);
    }

    public void if_() {
        fullScroll(FOCUS_RIGHT);
    }

    /** Told the position of a tapped breadcrumb. */
    public interface o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
        void do_(int position);
    }
}
