package logging

import android.util.Log

/** The app's debug log: messages with optional %s-style arguments go to logcat. */
object Logger {
    private const val TAG = "FileManager"

    @JvmStatic
    fun log(msg: String, vararg args: Any?) {
        Log.d(TAG, if (args.isEmpty()) msg else String.format(msg, *args))
    }

    @JvmStatic
    fun debug(msg: String, vararg args: Any?) = log(msg, *args)

    @JvmStatic
    fun d(msg: String) = log(msg)
}
