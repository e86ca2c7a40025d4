package coil.network

import android.view.View

/** Gives a dialog button its press feedback (it dims while pressed). */
fun View.prepareView() = OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.break_(this)
