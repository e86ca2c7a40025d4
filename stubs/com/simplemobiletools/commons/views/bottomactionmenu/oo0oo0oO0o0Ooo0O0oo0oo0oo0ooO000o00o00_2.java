package com.simplemobiletools.commons.views.bottomactionmenu;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Simple Mobile Tools commons' bottom action menu popup under its obfuscated name (the
 * library is not served): a click on an item hands it to the listener, then the popup closes.
 */
public class oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 {
    public final Function1<O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2, Unit> do_;
    public final PopupWindow if_;

    public oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2(Function1<O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2, Unit> listener, PopupWindow popup) {
        this.do_ = listener;
        this.if_ = popup;
    }
}
