package coil.network

import android.view.View

/** Gives a dialog button its press feedback (it dims while pressed). */
fun View.prepareView() = ViewHelpers.addPressDim(this)
