/*
 * Receives push messages and token changes for the app. onMessageReceived first tracks a start
 * event with the message style, its priorities and the time-zone bucket topic. If the data has a
 * "title", the style then picks one action: repost the resident notification, restart the
 * foreground service, or show a tappable notification that opens the splash screen. onNewToken and
 * uploadToken wait for the analytics app instance id. handleTask then posts the token, that id and
 * the UTC offset on an IO coroutine and subscribes to two offset-based topics.
 */
package com.talvotro.hercules.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.network.ApiResponse
import app.network.DeviceIdManager
import app.network.NetworkClient
import app.message.TokenRequest
import app.alnelin.ui.ResidentNotificationHelper
import app.tasks2.Task
import coil.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import com.talvotro.hercules.notification.AlneLinNotificationFGService
import com.talvotro.hercules.splash.AlneLinSplashActivity
import com.google.firebase.messaging.RemoteMessage
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FcmMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val msgData = message.data["key_fcm_show_notification_style"]
        // A message without the style key is treated as "newNotification", so it falls through to
        // the plain notification branch.
        val notificationStyle =
            if (message.data.containsKey("key_fcm_show_notification_style")) "${message.data["key_fcm_show_notification_style"]}" else "newNotification"
        val params = mutableMapOf<String, Any?>("start" to notificationStyle)
        params["priority"] = message.priority
        params["originalPriority"] = message.originalPriority
        // This is the same name as the bucket topic joined in handleTask. For example,
        // UTC+8 gives 28,800,000 ms = 480 minutes, and bucket 23 gives "/topics/pm_480_3".
        // rawOffset ignores daylight saving.
        params["topic_name"] =
            "/topics/pm_${TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().rawOffset.toLong())}_${DeviceIdManager.getRandomBucket(MApp.instance) % 10}"
        AnalyticsTracker.track("event_fcm_notification_start", params, null)
        // Messages without a "title" key only produce the start event and show nothing.
        if (message.data.containsKey("title")) {
            // Reposts the resident notification under id 1086, which replaces the one already
            // shown with that id.
            if (TextUtils.equals(notificationStyle, "refreshFgsNotification")) {
                NotificationManagerCompat.from(this).notify(
                    1086,
                    ResidentNotificationHelper.buildResidentNotification(this@FcmMessagingService)
                )
            } else if (TextUtils.equals(notificationStyle, "restartFgs")) {
                // The new start is posted 1000 ms later on the main looper, so it is issued after
                // the stop request.
                stopService(Intent(this@FcmMessagingService, AlneLinNotificationFGService::class.java))
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // A service started this way must call startForeground soon after it
                        // starts, or the system stops it.
                        ContextCompat.startForegroundService(
                            this@FcmMessagingService,
                            Intent(this@FcmMessagingService, AlneLinNotificationFGService::class.java)
                        )
                    }, 1000L
                )
            } else {
                // The same text is the notification title and the extra the splash activity
                // receives.
                val content = "${message.data["title"]}"
                val showParams = mutableMapOf<String, Any?>("content" to content)
                showParams["priority"] = message.priority
                showParams["originalPriority"] = message.originalPriority
                AnalyticsTracker.track("event_fcm_notification_show", showParams, null)
                val compat = NotificationManagerCompat.from(this)
                // This id must match the channel created below, or the notification has no channel
                // on API 26+.
                val channelId = "com.soltavex.cleaner.sagitta.notification_fcm"
                val builder = NotificationCompat.Builder(this, channelId)
                builder.setSmallIcon(R.drawable.ic_launcher_notification)
                builder.setAutoCancel(true)
                val largeIcon =
                    BitmapFactory.decodeResource(resources, R.drawable.ic_launcher_notification)
                builder.setLargeIcon(largeIcon)
                builder.setContentTitle(content)
                val targetIntent = Intent(this, AlneLinSplashActivity::class.java)
                targetIntent.putExtra("key_fcm_content", content)
                // With the fixed request code 10886 and FLAG_UPDATE_CURRENT, a later push
                // overwrites the extras of the existing PendingIntent. A tap on any visible push
                // notification then delivers the latest content. FLAG_IMMUTABLE is required from
                // API 31.
                val pi = PendingIntent.getActivity(
                    this,
                    10886,
                    targetIntent,
                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )
                builder.setContentIntent(Objects.requireNonNull(pi))
                // Channels exist only from API 26. Creating an existing channel again does not
                // reset the user's settings for it. Importance 3 is the default level.
                if (Build.VERSION.SDK_INT >= 26) {
                    val notificationManager = NotificationManagerCompat.from(this)
                    val channel =
                        NotificationChannel(channelId, resources.getString(R.string.app_name), 3)
                    notificationManager.createNotificationChannel(channel)
                }
                val notification: Notification = builder.build()
                // The fixed id 1088 makes each new push replace the previous one instead of adding
                // another.
                compat.notify(1088, notification)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        uploadToken(token)
    }


    companion object {

        /**
         * Lazy, so MApp.baseUrl is read on first use and the URL then stays fixed.
         */
        val SEND_TOKEN_HTTP_URL by lazy { "${MApp.baseUrl}tool-api/update-client-info" }

        /** Uploads the token with the app instance id (the task's result), then joins the topics. */
        fun handleTask(newToken: String, task: Task<*>) {
            // The upload runs on the IO dispatcher in GlobalScope, so it is not cancelled when the
            // service stops.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Offset in minutes without daylight saving. For example, UTC-5 gives
                    // -18,000,000 ms, which is -300 minutes and the topic "/topics/pm_-300".
                    // UTC+5:30 gives 330.
                    val timeOffset = TimeUnit.MILLISECONDS.toMinutes(
                        TimeZone.getDefault().rawOffset.toLong()
                    )
                    TokenRequest().apply {
                        token = newToken
                        body = task.result.toString()
                        this.timeOffset = timeOffset
                    }.also {
                        // Any exception ends the block and is logged, so the topics are joined only
                        // after the post returns without throwing.
                        val response = NetworkClient.post(
                            MApp.instance,
                            SEND_TOKEN_HTTP_URL,
                            it,
                            ApiResponse::class.java
                        )
                        // The first topic uses only the offset. The second adds the bucket suffix,
                        // the same name onMessageReceived tracks.
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("/topics/pm_$timeOffset")
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("/topics/pm_${TimeUnit.MILLISECONDS.toMinutes(
                                TimeZone.getDefault().rawOffset.toLong()
                            )}_${DeviceIdManager.getRandomBucket(MApp.instance) % 10}")
                        // Only the offset-only topic name is tracked.
                        AnalyticsTracker.trackWithParam(
                            "firebase_topic_name",
                            "topic_name",
                            "/topics/pm_$timeOffset",
                            null
                        )
                        if (response.isSuccess) {
                            TimeUnit.MILLISECONDS.toMinutes(
                                TimeZone.getDefault().rawOffset.toLong()
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Nothing retries here. Another upload happens only through a new call to
                    // uploadToken, for example on the next token change.
                    Log.e("FcmMessagingService", "Token upload failed", e)
                }
            }
        }


        fun uploadToken(token: String) {
            // The listener runs once the instance-id lookup has finished, whether it succeeded or
            // not, and passes the finished task to handleTask.
            FirebaseAnalytics.getInstance(MApp.instance).appInstanceId
                .addOnCompleteListener {
                    handleTask(token, it)
                }
        }
    }
}
