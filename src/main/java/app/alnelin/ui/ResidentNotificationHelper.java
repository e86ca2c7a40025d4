/*
 * Builds the app's persistent notification: a custom layout that shows storage use as a percentage
 * and as a gradient ring, with two tappable areas that each launch an activity through a
 * PendingIntent from createClickIntent. buildResidentNotification reads the storage figure, draws
 * the ring into a bitmap and fills the RemoteViews. On Android O and later it also registers the
 * low-importance channel whose ID the builder already uses.
 */
package app.alnelin.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinFunctionActivity;
import com.talvotro.hercules.setting.AlneLinSettingActivity;
import com.talvotro.hercules.utils.StorageUtils2;

import java.util.Locale;
import java.util.UUID;

public final class ResidentNotificationHelper {

    /**
     * 获得点击通知栏icon之后的PendingIntent
     *
     * @param context 上下文
     * @return PendingIntent
     */
    public static PendingIntent createClickIntent(Context context, Class<?> className, AlneLinFunction functionType) {
        // The default target is AlneLinFunctionActivity. A non-null className replaces it, and
        // the extras below go to whichever one is used.
        Intent intent = new Intent(context, AlneLinFunctionActivity.class);
        if (className != null) {
            intent = new Intent(context, className);
        }

        intent.putExtra("key_function_type", functionType);
        intent.putExtra("key_from_recall", true);
        intent.putExtra("location", "notification_bar");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added only there.
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The request code comes from a random UUID, so a later call for the same activity gets a
        // new PendingIntent instead of matching an earlier one and overwriting its extras.
        return PendingIntent.getActivity(context,
                UUID.randomUUID().hashCode(),
                intent,
                flags);
    }

    public static Notification buildResidentNotification(Context context) {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.soltavex.cleaner.sagitta.resident");
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        builder.setOnlyAlertOnce(true);
        builder.setVibrate(null);
        builder.setSmallIcon(R.drawable.ic_launcher_notification);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.smart_clean_notification_resident);

        StorageUtils2.readMemoryStats();
        // This one value drives both the arc sweep and the text label, so the two always agree.
        int usedPercent = StorageUtils2.readStorageStats().getUseProgressIn100();

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        Resources resources = MApp.getInstance().getResources();
        float strokeWidth = resources.getDimension(R.dimen.dp_4);
        float size = resources.getDimension(R.dimen.dp_36);
        float radius = size / 2;

        Bitmap bitmap = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int colorStart = Color.parseColor("#FF27FECF");
        int colorEnd = Color.parseColor("#FF2AB7FB");

        // Background ring
        paint.setShader(null);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#1C000000"));
        // Radius radius - strokeWidth puts this ring on the same circle as the arc, whose bounds
        // are inset by strokeWidth on each side; with size 36 and stroke 4, both have radius 14
        // around the point 18,18.
        canvas.drawCircle(radius, radius, radius - strokeWidth, paint);

        // Progress arc starting at the top, one percent per 3.6 degrees
        Shader shader = new LinearGradient(size, 0, size, size, colorStart, colorEnd, Shader.TileMode.MIRROR);
        RectF circleBounds = new RectF(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth);
        paint.setColor(colorStart);
        // Both x values are size, so the gradient runs from colorStart at the top to colorEnd at
        // the bottom, and the shader rather than the plain color supplies the stroke's colors.
        paint.setShader(shader);
        paint.setStrokeWidth(strokeWidth);
        // For example, 42 percent sweeps 151.2 degrees clockwise and 100 percent closes the ring;
        // useCenter false draws only the stroke.
        canvas.drawArc(circleBounds, -90, usedPercent * 3.6f, false, paint);
        views.setImageViewBitmap(R.id.iv_storage, bitmap);
        views.setTextViewText(R.id.tv_storage_progress, String.format(Locale.getDefault(), "%d%%", usedPercent));

        // The settings area opens AlneLinSettingActivity with function NULL, while the storage
        // area passes null and so falls back to AlneLinFunctionActivity with GARBAGE_CLEAN.
        views.setOnClickPendingIntent(R.id.rl_setting, createClickIntent(context, AlneLinSettingActivity.class, AlneLinFunction.NULL));
        views.setOnClickPendingIntent(R.id.rl_storage, createClickIntent(context, null, AlneLinFunction.GARBAGE_CLEAN));
        builder.setCustomBigContentView(views);
        builder.setCustomContentView(views);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Do Nothing
        } else {
            // The ID must match the one given to the builder; re-creating an existing channel
            // keeps its current importance, so rebuilding is harmless.
            NotificationChannel mChannel = new NotificationChannel("com.soltavex.cleaner.sagitta.resident", context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            mChannel.setVibrationPattern(null);
            managerCompat.createNotificationChannel(mChannel);
        }

        return builder.build();
    }
}
