/*
 * Shows a short toast on the main thread, reusing one ToastWrapper kept in ToastUtils.toaster
 * across calls. The first call builds a Toast from the application context, applies
 * ToastContextWrapper to its view and stores the wrapper. Later calls only replace the text and
 * reset the duration before showing it.
 */
package com.talvotro.hercules.utils

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.toast.ToastContextWrapper
import app.toast.ToastWrapper

object Toaster {
    fun toast(context: Context?, text: String){
        CoroutineScope(Dispatchers.Main).launch {
            // A null context ends the coroutine quietly, so nothing is shown.
            if (context == null){
                return@launch
            }
            try {
                var toaster = ToastUtils.toaster
                if (toaster == null) {
                    // The application context is used because the built wrapper is cached beyond
                    // this call.
                    val newContext = context.applicationContext
                    val toast = Toast.makeText(newContext, text, Toast.LENGTH_SHORT)
                    ToastWrapper.applyView(toast.view, ToastContextWrapper(newContext, toast))
                    toaster = ToastWrapper(newContext, toast)
                    ToastUtils.toaster = toaster
                } else {
                    toaster.setText(text)
                    ToastUtils.toaster?.setDuration(Toast.LENGTH_SHORT)
                }
                ToastUtils.toaster?.show()
            } catch (e: Throwable) {
                // failures while showing a toast are ignored
            }
        }
    }
}
