/*
 * Base AppWidgetProvider for the home-screen widgets. A subclass supplies createRemoteViews, and
 * refreshWidget pushes that view to every placed instance of the concrete class. The system
 * callbacks for enable and update refresh the widget and then call Preconditions.enableComponent
 * for the class. Delete and disable call Preconditions.disableComponent, and onDeleted does so
 * only once no instances remain. The static helpers build the tap intents and the percentage texts
 * that the widget classes share.
 */
package com.talvotro.hercules.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinFunctionActivity;
import com.talvotro.hercules.utils.StorageUtils2;

import common.Preconditions;

import java.util.Locale;

public abstract class AlneLinAppWidget extends AppWidgetProvider {

    /**
     * Maps each widget kind to its provider class. The target field is public and not final, so
     * callers can reassign it.
     */
    public enum Type {
        BatteryOptimizeWidget( BatteryOptimizeAppWidget.class),
        JunkCleanWidget(JunkCleanAppWidget.class),
        MemorySpeedWidget(MemorySpeedAppWidget.class),
        MultipleFunction(MultipleFunctionAppWidget.class);

        public Class<? extends AppWidgetProvider> target;

        private Type(Class<? extends AppWidgetProvider> target) {
            this.target = target;
        }
    }

    /**
     * Builds the tap action that opens AlneLinFunctionActivity on a given function and marks
     * the launch as coming from a widget.
     */
    public static PendingIntent createPendingIntent(Context context,
            AlneLinFunction function) {
        Intent intent = new Intent(context, AlneLinFunctionActivity.class);
        intent.putExtra("key_function_type", function);
        intent.putExtra("key_from_recall", true);
        intent.putExtra("location", "appwidget");
        intent.setFlags(67108864);
        intent.addFlags(32768);

        // FLAG_IMMUTABLE is added only from API 31, where Android requires every PendingIntent to
        // declare whether it is mutable.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // Intents that differ only in extras count as the same PendingIntent, so each function
        // needs its own request code. Otherwise FLAG_UPDATE_CURRENT would replace another
        // function's extras. Reordering AlneLinFunction changes these codes.
        return PendingIntent.getActivity(context, function.ordinal() + 1024, intent, flags);
    }

    public abstract RemoteViews createRemoteViews(Context context);

    /**
     * Formats the storage use, a whole number out of 100, as a percent in the default locale. For
     * example, 42 becomes "42%", because "%%" prints a literal percent sign.
     */
    public static CharSequence getJunkPercent() {
        return String.format(Locale.getDefault(), "%d%%", StorageUtils2.INSTANCE.readStorageStats().getUseProgressIn100());
    }

    public static CharSequence getMemoryPercent() {
        return String.format(Locale.getDefault(), "%d%%", StorageUtils2.INSTANCE.readMemoryStats().getUseProgressIn100());
    }

    /**
     * getClass() is the concrete subclass, so only the instances of that widget type are updated.
     */
    public final void refreshWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        try {
            ComponentName componentName = new ComponentName(context, getClass());
            int[] ids = appWidgetManager.getAppWidgetIds(componentName);
            // Nothing is built when no instance is placed, and a null view from createRemoteViews
            // skips the update.
            if (ids != null && ids.length > 0) {
                RemoteViews remoteViews = createRemoteViews(context);
                if (remoteViews != null) {
                    appWidgetManager.updateAppWidget(ids, remoteViews);
                }
            }
        } catch (Exception e) {
            // Any failure while building or pushing the view is printed and swallowed, so a system
            // callback never throws from here.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDeleted(Context context, int[] widgetIds) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The IDs are looked up again rather than taken from widgetIds. The component is disabled
        // only when no instance of this class is left.
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()));
        if (ids == null || ids.length == 0) {
            Preconditions.disableComponent(context, getClass());
        }
    }

    @Override
    public final void onEnabled(Context context) {
        // The refresh runs before the Preconditions call, and onUpdate keeps the same order.
        refreshWidget(context);
        Preconditions.enableComponent(context, getClass());
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] ints) {
        refreshWidget(context);
        Preconditions.enableComponent(context, getClass());
    }

    @Override
    public final void onDisabled(Context context) {
        Preconditions.disableComponent(context, getClass());
    }
}
