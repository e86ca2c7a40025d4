package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for Simple Mobile Tools commons' scroll view (the library is not served), named only as a
 * parameter type by app.callbacks.PromptCallback: a plain ScrollView.
 */
public class MyScrollView extends ScrollView {
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
