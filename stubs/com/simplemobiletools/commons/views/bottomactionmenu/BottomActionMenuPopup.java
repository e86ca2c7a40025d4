package com.simplemobiletools.commons.views.bottomactionmenu;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Simple Mobile Tools commons' bottom action menu popup under its obfuscated name (the
 * library is not served): a click on an item hands it to the listener, then the popup closes.
 */
public class BottomActionMenuPopup {
    public final Function1<BottomActionMenuItem, Unit> do_;
    public final PopupWindow if_;

    public BottomActionMenuPopup(Function1<BottomActionMenuItem, Unit> listener, PopupWindow popup) {
        this.do_ = listener;
        this.if_ = popup;
    }
}
