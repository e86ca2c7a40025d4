package com.talvotro.hercules.files.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class FileViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Defaults to false, so a failed intercept leaves the touch to child views instead of
        // crashing.
        var intercepted = false
        // An IllegalArgumentException from the pager is logged and treated as "not intercepted"
        try {
            intercepted = super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return intercepted
    }
}
