package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for Simple Mobile Tools commons' pattern-lock tab (the library is not served). Only the
 * members the tree calls: the hash of the drawn pattern and the listener that receives it.
 */
public class PatternTab extends RelativeLayout {
    public static final int native_ = 0;

    /** Receives a hash and the kind of protection it was made with. */
    public interface HashListener {
        void do_(String hash, int type);
    }

    public String super_ = "";
    private HashListener hashListener;

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HashListener getHashListener() {
        return hashListener;
    }
}
