/*
 * Builds one widget view that shows the memory and storage percentages side by side. Each half has
 * its own tap target, which opens the matching function.
 */
package com.talvotro.hercules.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

public class MultipleFunctionAppWidget extends AlneLinAppWidget {

    @Override
    public final RemoteViews createRemoteViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.smart_clean_multiple_function_app_widget);
        views.setTextViewText(R.id.tv_boost_title, getMemoryPercent());
        views.setTextViewText(R.id.tv_clean_title, getJunkPercent());
        // Each area gets its own function and therefore its own request code, so setting the
        // junk-clean intent does not overwrite the memory-speed intent's extras.
        views.setOnClickPendingIntent(R.id.aw_rl_memory_speed, AlneLinAppWidget.createPendingIntent(context, AlneLinFunction.MEMORY_SPEED));
        views.setOnClickPendingIntent(R.id.aw_rl_junk_clean, AlneLinAppWidget.createPendingIntent(context, AlneLinFunction.GARBAGE_CLEAN));
        return views;
    }
}
