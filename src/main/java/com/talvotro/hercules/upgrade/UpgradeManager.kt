/*
 * Fetches app upgrade information from the server, keeps the latest successful result in one
 * shared instance, and uses it to show an upgrade dialog. fetchUpgradeState sends the request on
 * an IO coroutine. It then switches to the main thread to store the result in upgradeInfo and
 * invoke the optional callback. showUpgradeDialog reads only that cached value, so it shows
 * nothing until a fetch has succeeded. openUpgradePage and formatCurrentDate are independent
 * helpers.
 */
package com.talvotro.hercules.upgrade

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import analytics.proto.AnalyticsEvent
import analytics.proto.EmptyProtoMessage
import analytics.proto.NestedProtoMessage
import com.zenralix.matrix.SystemInfo
import com.talvotro.hercules.MApp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.NetworkClient

class UpgradeManager private constructor() {
    /**
     * 联网请求，获取对应的版本更新信息
     */
    private val UPGRADE_URL by lazy {
        MApp.BASEURL + "tool-api/get-upgrade-info"
    }

    private val dateFormat: DateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    /**
     * 缓存存储的更新信息
     */
    var upgradeInfo: AnalyticsEvent? = null
        private set

    /**
     * 拉取版本信息
     */
    @JvmOverloads
    fun fetchUpgradeState(callBack: ((AnalyticsEvent?) -> Unit)? = null) {
        // Each outcome (success, empty result or exception) hops back to Main before calling back,
        // so the callback runs on the main thread and receives null on any failure.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = NetworkClient.request(
                    MApp.instance,
                    UPGRADE_URL,
                    EmptyProtoMessage(),
                    NestedProtoMessage::class.java
                )
                // A successful response whose child is null counts as a failure and leaves any
                // previously cached upgradeInfo in place.
                if (result.isSuccess && result.body?.child != null) {
                    // Cache and deliver the result on the main thread
                    launch(Dispatchers.Main) {
                        // The cache is set before the callback runs, so a callback that calls
                        // showUpgradeDialog already sees the new info.
                        upgradeInfo = result.body.child
                        callBack?.invoke(result.body.child)
                    }
                    // Returning here keeps the null callback below from also firing.
                    return@launch
                }
                launch(Dispatchers.Main) {
                    callBack?.invoke(null)
                }
            } catch (e: Exception) {
                launch(Dispatchers.Main) {
                    callBack?.invoke(null)
                }
            }
        }
    }

    /**
     * 弹出版本更新的弹窗
     */
    fun showUpgradeDialog(
        activity: FragmentActivity,
        source: String?
    ): UpgradeDialogFragment? {
        // Returns null without showing anything when no info is cached or the activity is no
        // longer alive.
        return if (upgradeInfo == null || !SystemInfo.isActivityAlive(activity) || upgradeInfo == null) {
            null
        } else {
            val fragment = UpgradeDialogFragment()
            val bundle = Bundle()
            // The dialog receives the cached info under "upgrade_info" and the caller's source,
            // which may be null, under "source".
            bundle.putParcelable(
                "upgrade_info",
                upgradeInfo
            )
            bundle.putString(
                "source",
                source
            )
            fragment.arguments = bundle
            fragment.showIn(activity, null)
            fragment
        }
    }

    /**
     * Opens the app's store page, or its web page when no store app takes the market link.
     */
    fun openUpgradePage(context: Context) {
        // NEW_TASK allows starting from a non-activity context such as the application.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).addFlags(flags))
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException triggers this web fallback.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)).addFlags(flags))
        }
    }

    fun formatCurrentDate(): String {
        return try {
            // The zone is reset on every call, so the yyyy-MM-dd text follows the device's current
            // time zone. Any exception yields an empty string.
            dateFormat.timeZone = TimeZone.getDefault()
            dateFormat.format(System.currentTimeMillis())
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /**
         * The synchronized lazy creates one instance on first access, so every caller shares the
         * same cached upgradeInfo.
         */
        val instance: UpgradeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UpgradeManager()
        }
    }


}
