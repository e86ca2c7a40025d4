/*
 * A ConstraintLayout that inflates its own confirm-button layout, applies a press dim, and fades
 * its background image when disabled.
 */
package com.talvotro.hercules.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.network.ViewHelpers
import com.airbnb.lottie.LottieAnimationView
import com.soltavex.cleaner.sagitta.R

class ConfirmSwipeButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_confirm_swipe_button, this, true)
        ViewHelpers.addPressDim(this)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Returns before touching any children whenever the inflated layout, recognised by its
        // scan_progress view, is not attached.
        if (findViewById<LottieAnimationView>(R.id.scan_progress) == null) {
            return
        }
        val imgBg = findViewById<ImageView>(R.id.img_bg)!!
        if (enabled) {
            imgBg.alpha = 1.0f
        } else {
            // When disabled, the background shows at half opacity; enabling restores it to full
            // opacity.
            imgBg.alpha = 0.5f
        }
    }

    fun setConfirmText(text: String) {
        findViewById<TextView>(R.id.tv_confirm)!!.text = text
    }
}
