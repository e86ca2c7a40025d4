// Stand-in for Simple Mobile Tools commons' toast extension (the library is not served): shows a
// string resource as a short toast.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.widget.Toast

fun Context.ooo000o00Oo00(id: Int) {
    Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
}
