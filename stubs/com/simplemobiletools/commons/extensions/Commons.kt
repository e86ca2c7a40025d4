// Stand-in for Simple Mobile Tools commons' extension functions (the library is not served):
// only those the tree calls under their obfuscated names.
package com.simplemobiletools.commons.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.simplemobiletools.commons.activities.AboutActivity

/** Hides the soft keyboard. */
fun Activity.import_() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/** The store page of the app, the link that an invitation shares. */
fun AboutActivity.switch_(): String =
    "https://play.google.com/store/apps/details?id=$packageName"
