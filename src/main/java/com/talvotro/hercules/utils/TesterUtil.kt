/*
 * Builds a diagnostic report for testers and saves it to a text file. autoAlert reads the
 * advertising ID on the IO dispatcher, then switches to the main thread to build views. On a
 * test-mode or tester device, it gathers app, device, policy, attribution and screen details into
 * one StringBuffer and shows them in a selectable TextView inside an AlertDialog. On any other
 * device, it pushes the current time to PolicyManager and records only the Android ID. In both
 * cases the buffer is then written to a file in the public Downloads folder, and any write error
 * is only printed.
 */
package com.talvotro.hercules.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.network.DeviceIdManager
import app.pending.MultiProcessPreferences2
import app.prefs.PrefsManager
import app.bootstrap.Bootstrap
import com.zenralix.attribute.AttributeStorage
import com.zenralix.matrix.SystemInfo
import com.talvotro.hercules.MApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import policy.ui.PolicyManager
import midevex.AdsRegistry
import java.io.FileWriter
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * 测试工具类
 */
object TesterUtil {

    @JvmStatic
    fun autoAlert(context: Context) {
        // The advertising ID is fetched off the main thread first, because the report needs it
        // before any view is built.
        GlobalScope.launch(Dispatchers.IO) {
            val advertisingId = SystemInfo.getGaid(context)
            // Views and the dialog must be created on the main thread.
            withContext(Dispatchers.Main) {
                val buffer = StringBuffer()
                val mainLayout = LinearLayout(context)
                // Created as LinearLayout params so they suit the parent the TextView joins;
                // margins are set on them only in the tester branch.
                val margin: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Side margin, top gap and extra line spacing are converted from dp so they scale
                // with screen density.
                val sideMargin = SystemInfo.dpToPx(context, 16)
                val verticalSpacing = SystemInfo.dpToPx(context, 24)
                val v = SystemInfo.dpToPx(context, 3)
                // Either flag selects the full report and dialog; every other device takes the
                // short branch below.
                if (Bootstrap.isTestMode() || Bootstrap.isTesterDevice()) {
                    val displayMetrics = context.resources.displayMetrics
                    val attribute = AttributeStorage.load(context)
                    buffer.append("App: ").append(context.getString(context.applicationInfo.labelRes))
                        .append("(").append(context.packageName).append(")").append("\n\n")
                    buffer.append("VersionName: ").append("1.0.33").append("\n")
                    buffer.append("VersionCode: ").append(33).append("\n")
                    buffer.append("Channel: ").append("B1").append("\n")
                    buffer.append("UserDimen: ")
                        .append(DeviceIdManager.getRandomBucket(context))
                        .append("\n")
                    buffer.append("AndroidID: ").append(SystemInfo.getDeviceId(context))
                        .append("\n")
                    buffer.append("GoogleADID: ").append(advertisingId).append("\n\n")
                    buffer.append("Manufacturer: ").append(Build.MANUFACTURER).append("\n")
                    buffer.append("Model: ").append(Build.MODEL).append("\n")
                    buffer.append("Product: ").append(Build.PRODUCT).append("\n")
                    buffer.append("Version.RELEASE: ").append(Build.VERSION.RELEASE)
                        .append("\n")
                    buffer.append("Version.SDK_INT: ").append(Build.VERSION.SDK_INT)
                        .append("\n\n")
                    buffer.append("Policy.Version: ")
                        .append(PolicyManager.getInstance().uploadDelay).append("\n")
                    buffer.append("ADPolicy.Version: ").append(AdsRegistry.reporter.policyVersion.toInt())
                        .append("\n")
                    buffer.append("审核模式: ").append(MApp.instance.isVerified()).append("\n")
                    // Prints the literal text null when no attribution record was loaded or it has
                    // no media source.
                    buffer.append("归因: ").append(attribute?.mediaSource ?: "null")
                        .append("\n\n")
                    // Requires a LazarusConfig entry that is a MultiProcessPreferences2, or the
                    // cast throws; a missing key reads as false.
                    buffer.append("LazarusConfig.pr:")
                        .append((PrefsManager.getInstance(context)["LazarusConfig"] as MultiProcessPreferences2).getBoolean("pr", false))
                        .append("\n")
                    buffer.append("LazarusConfig.o:")
                        .append((PrefsManager.getInstance(context)["LazarusConfig"] as MultiProcessPreferences2).getBoolean("o", false))
                        .append("\n")
                    buffer.append("LazarusConfig.ins:")
                        .append((PrefsManager.getInstance(context)["LazarusConfig"] as MultiProcessPreferences2).getBoolean("ins", false))
                        .append("\n")
                    buffer.append("ScreenWidth: ").append(displayMetrics.widthPixels)
                        .append("\n")
                    buffer.append("ScreenHeight: ").append(displayMetrics.heightPixels)
                        .append("\n")
                    buffer.append("ScreenDensity: ").append(displayMetrics.density).append("\n")
                    buffer.append("DensityDPI: ").append(displayMetrics.densityDpi)
                        .append("\n")
                    // Joins the default time zone's raw UTC offset in minutes with the bucket
                    // modulo 10, e.g. an offset of 3,600,000 ms and bucket 27 give
                    // /topics/pm_60_7.
                    buffer.append("topic_name: ")
                        .append(
                            "/topics/pm_${
                                TimeUnit.MILLISECONDS.toMinutes(
                                    TimeZone.getDefault().rawOffset.toLong()
                                )
                            }_${DeviceIdManager.getRandomBucket(MApp.instance) % 10}"
                        )
                        .append("\n")

                    val tip = buffer.toString()
                    val text = TextView(context)
                    // Order is left, top, right, bottom, so the top gets the larger 24 dp gap.
                    margin.setMargins(sideMargin, verticalSpacing, sideMargin, sideMargin)
                    text.text = tip
                    // Selectable text lets testers copy IDs out of the dialog.
                    text.setTextIsSelectable(true)
                    // Adds 3 dp of extra space between lines, with a multiplier of 1 that leaves
                    // the line height unscaled.
                    text.setLineSpacing(v.toFloat(), 1f)
                    text.layoutParams = margin
                    mainLayout.addView(text)

                    AlertDialog.Builder(context)
                        .setView(mainLayout)
                        .show()
                } else {
                    // Sends only the current time in milliseconds as system_time, so the saved
                    // file holds just the Android ID.
                    val map = HashMap<String, String>()
                    map["system_time"] = System.currentTimeMillis().toString()
                    PolicyManager.getInstance().updateParams(map)
                    buffer.append("AndroidID: ").append(SystemInfo.getDeviceId(context))
                        .append("\n")
                }

                try {
                    // Path is the Downloads folder, then the app label plus .txt; if the Downloads
                    // directory is null, the word null is appended in its place.
                    val path =  StringBuilder()
                        .append(  Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        )?.absolutePath)
                        .append('/')
                        .append(context.getString(context.applicationInfo.labelRes))
                        .append('.')
                        .append("txt")
                        .toString()
                    // FileWriter opens without append mode, so each call replaces the previous
                    // report with the current buffer.
                    val writer = FileWriter(path)
                    writer.flush()
                    writer.write(buffer.toString())
                    writer.close()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
    }

}
