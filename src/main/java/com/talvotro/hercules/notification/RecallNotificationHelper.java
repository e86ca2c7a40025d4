package com.talvotro.hercules.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.api.NewsRepository;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.news.TrampolineActivity;
import com.talvotro.hercules.result.AlneLinFunctionActivity;
import com.talvotro.hercules.result.AlneLinResultViewModel;
import com.talvotro.hercules.utils.PrefsHolder;

import java.util.List;

import app.concurrent.ThreadPools;
import app.message.ModuleInfo;
import app.notification.NotificationSetting;
import app.notification.NotificationSettings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Posts one recall notification each time AlneLinNotificationFGService starts, taking in turn
 * junk, WhatsApp and Facebook cleanup (each while its NotificationSettings switch is on; the two
 * messengers only when installed), the speaker cleaner and the first fresh news item. The turn to
 * try next is kept under key_next_recall in the common store.
 */
public final class RecallNotificationHelper {

    public static final AlneLinFunction[] TURNS = {AlneLinFunction.GARBAGE_CLEAN, AlneLinFunction.WHAT_APPS_CLEAN,
            AlneLinFunction.FACEBOOK_CLEAN, AlneLinFunction.DASHING_AND_DRAINING, AlneLinFunction.RECALL_NEWS};

    /** freshNews may ask the backend, so the turns are tried on the io pool. */
    public static void postNext(Context context) {
        Context appContext = context.getApplicationContext();
        ThreadPools.executeIo(() -> {
            try {
                postNextNow(appContext);
            } catch (InterruptedException ignore) {
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static void postNextNow(Context context) throws InterruptedException {
        int next = (int) PrefsHolder.accessor.getLong2("key_next_recall");
        NewsRepository repository = new NewsRepository(context);
        for (int i = 0; i < TURNS.length; i++) {
            int turn = (next + i) % TURNS.length;
            AlneLinFunction function = TURNS[turn];
            // Each turn has its own id; the page it opens cancels it (key_flag 8).
            int notifyId = 1087 + turn;
            Intent intent;
            String title;
            ModuleInfo news = null;
            if (function == AlneLinFunction.RECALL_NEWS) {
                List<ModuleInfo> fresh = (List<ModuleInfo>) BuildersKt.runBlocking(Dispatchers.getIO(),
                        (scope, cont) -> repository.freshNews(cont));
                if (fresh.isEmpty()) {
                    continue;
                }
                news = fresh.get(0);
                intent = new Intent(context, TrampolineActivity.class).putExtra("extra_tr_data", news);
                title = news.title;
            } else if (isOn(context, function)) {
                // The extras of ResidentNotificationHelper.createClickIntent.
                intent = new Intent(context, AlneLinFunctionActivity.class)
                        .putExtra("key_function_type", function)
                        .putExtra("key_from_recall", true)
                        .putExtra("location", "notification_bar");
                title = new AlneLinResultViewModel().getFunctionTitle(function);
            } else {
                continue;
            }
            intent.putExtra("key_flag", 8).putExtra("key_notify_id", notifyId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            post(context, notifyId, title, intent);
            PrefsHolder.accessor.putLong("key_next_recall", turn + 1);
            if (news != null) {
                long sequence = news.sequence;
                // Action 1 marks the item shown, so freshNews leaves it out from now on.
                BuildersKt.runBlocking(Dispatchers.getIO(),
                        (scope, cont) -> repository.reportNewsAction(sequence, System.currentTimeMillis(), 1, cont));
            }
            return;
        }
    }

    /** The function's switch is on and, for WhatsApp and Facebook, the app is installed. */
    public static boolean isOn(Context context, AlneLinFunction function) {
        for (NotificationSetting setting : NotificationSettings.getInstance().settings) {
            if (setting.function == function && !setting.enabled) {
                return false;
            }
        }
        String packageName = function == AlneLinFunction.WHAT_APPS_CLEAN ? "com.whatsapp"
                : function == AlneLinFunction.FACEBOOK_CLEAN ? "com.facebook.katana" : null;
        if (packageName != null) {
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    public static void post(Context context, int notifyId, String title, Intent intent) {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        String channelId = "com.soltavex.cleaner.sagitta.recall";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            managerCompat.createNotificationChannel(new NotificationChannel(channelId,
                    context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notifyId, intent, flags));
        managerCompat.notify(notifyId, builder.build());
    }
}
