package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for Simple Mobile Tools commons' biometric tab (the library is not served). Its button
 * asks for the fingerprint; with no biometric prompt here, onUnavailable is run instead.
 */
public class BiometricIdTab extends RelativeLayout {
    /** Run when the fingerprint is asked for and cannot be had. */
    public Runnable onUnavailable;

    public BiometricIdTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void new_(BiometricIdTab tab) {
        if (tab.onUnavailable != null) {
            tab.onUnavailable.run();
        }
    }
}
