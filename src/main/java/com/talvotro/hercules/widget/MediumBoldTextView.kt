package com.talvotro.hercules.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that switches between a bold-looking (stroked) and a regular weight. */
class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun applyBoldStyle() {
        paint.isFakeBoldText = true
        invalidate()
    }

    fun applyRegularStyle() {
        paint.isFakeBoldText = false
        invalidate()
    }
}
