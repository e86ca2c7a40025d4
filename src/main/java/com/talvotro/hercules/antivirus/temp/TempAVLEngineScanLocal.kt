/*
 * Reports the device's launcher apps to an AVLScanListener as a paced sequence of callbacks: start
 * and count, a begin and end event for each app separated by a random delay, then finished; every
 * listener call runs on the main dispatcher.
 */
package com.talvotro.hercules.antivirus.temp

import android.content.Context
import android.content.pm.PackageManager
import app.scan.InstalledAppScanner
import com.cyroza.engine.AVLScanListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.scanLocal(context: android.content.Context, listener: AVLScanListener) {
    val packageManager = context.packageManager
    val appList = InstalledAppScanner.getLauncherApps(packageManager)

    withContext(Dispatchers.Main) {
        listener.scanStart()
        // The count is one more than the app list, so 5 launcher apps report 6.
        listener.scanCount(appList.size + 1)
    }

    for (app in appList) {
        val packageName = app.packageName
        var appName: CharSequence? = ""

        try {
            val packageManager = context.packageManager
            // Only a missing package is caught, which leaves the label empty; a null package name
            // throws out of the whole scan.
            val applicationInfo = packageManager.getApplicationInfo(packageName!!, PackageManager.GET_META_DATA)
            appName = applicationInfo.loadLabel(packageManager)
        } catch (_: PackageManager.NameNotFoundException) {
        }

        val appNameString: CharSequence = appName ?: ""
        withContext(Dispatchers.Main) {
            listener.scanSingleIng(appNameString.toString(), app.packageName, app.path)
        }

        // Pause between apps
        delay(VirusScanner.randomDelay)

        withContext(Dispatchers.Main) {
            // The end event carries the same label, package name and path as the matching begin
            // event.
            listener.scanSingleEnd(TempAppInfo(appNameString.toString(), app.packageName, app.path))
        }
    }

    withContext(Dispatchers.Main) {
        listener.scanFinished()
    }
}
