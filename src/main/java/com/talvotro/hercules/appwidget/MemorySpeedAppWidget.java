/*
 * Single-button widget that shows the memory-use percentage and opens the memory-speed function
 * when tapped. Its other texts, its name and its icon are fixed values.
 */
package com.talvotro.hercules.appwidget;

import android.app.PendingIntent;
import android.content.Context;

import app.widget.SingleButtonWidget;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

public class MemorySpeedAppWidget extends SingleButtonWidget {
    @Override
    public final CharSequence getSecondaryTitle(Context context) {
        return context.getString(R.string.appwidget_title_memory_speed);
    }

    @Override
    public final CharSequence getTitle1(Context context) {
        // Memory use is read again on every call, as a whole-number percent such as "63%".
        return AlneLinAppWidget.getMemoryPercent();
    }

    @Override
    public final CharSequence getTitle2(Context context) {
        return context.getString(R.string.appwidget_title_tip_used);
    }

    @Override
    public final String getWidgetName() {
        return "RAM Booster";
    }

    @Override
    public final PendingIntent getClickIntent(Context context) {
        // The multi-function widget uses the same function, so both produce the same
        // PendingIntent, with the same request code and extras.
        return AlneLinAppWidget.createPendingIntent(context, AlneLinFunction.MEMORY_SPEED);
    }

    @Override
    public final CharSequence getButtonText(Context context) {
        return context.getString(R.string.appwidget_action_memory_speed);
    }

    @Override
    public final int getIconResource() {
        return R.mipmap.smart_clean_widget_mem_speed;
    }
}
