/*
 * Shows an estimated remaining battery time on a single-button widget whose tap opens the
 * battery-life optimization function. getTitle1 reads the battery capacity through reflection and
 * scales the battery level by it against two power-profile values. The other overrides return
 * fixed string resources, the widget name and the icon.
 */
package com.talvotro.hercules.appwidget;

import android.app.PendingIntent;
import android.content.Context;

import app.click.handlers.DeviceUtils;
import app.widget.SingleButtonWidget;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import java.util.Locale;

import helper.ArrayHelper;

public class BatteryOptimizeAppWidget extends SingleButtonWidget {

    @Override
    public final CharSequence getTitle1(Context context) {
        float batteryLevel = DeviceUtils.getBatteryLevel(context);
        Double batteryCapacity;
        // Battery capacity is only available through the hidden PowerProfile class
        try {
            // The reflection creates a PowerProfile for this context and calls getBatteryCapacity.
            // Any exception along the way leaves -1.0.
            Class cls = Class.forName("com.android.internal.os.PowerProfile");
            batteryCapacity = (Double) cls.getDeclaredMethod("getBatteryCapacity").invoke(cls.getConstructor(Context.class).newInstance(context));
        } catch (Exception e) {
            e.printStackTrace();
            batteryCapacity = -1.0;
        }
        // A failed lookup (-1.0) or a capacity under 1.0 forces the estimate to 0, which is later
        // shown as "0h0m".
        if (batteryCapacity < 1.0) {
            batteryCapacity = 0.0;
        } else {
            // From here on, the variable holds an estimate in hours rather than the capacity. It
            // is 0.701 × level × capacity divided by the sum of the "wifi.active" and
            // "screen.full" values.
            batteryCapacity = (0.701f * ((batteryLevel * batteryCapacity) / (ArrayHelper.getPowerValue(context, "wifi.active") + ArrayHelper.getPowerValue(context, "screen.full"))));
        }
        // The whole hours come from intValue, and the minutes are the fractional part × 60. For
        // example, 2.5 gives 150 % 60 = 30, so the text reads "2h30m".
        return String.format(Locale.getDefault(), "%sh%sm", new Object[]{Integer.valueOf(batteryCapacity.intValue()), Integer.valueOf(((int) ((batteryCapacity * 60.0d) % 60.0d)))});
    }

    @Override
    public final CharSequence getSecondaryTitle(Context context) {
        return context.getString(R.string.appwidget_title_battery_optimize);
    }

    @Override
    public final CharSequence getButtonText(Context context) {
        return context.getString(R.string.appwidget_action_battery_optimize);
    }

    @Override
    public final CharSequence getTitle2(Context context) {
        return context.getString(R.string.appwidget_title_tip_extend);
    }

    @Override
    public final String getWidgetName() {
        return "Power Saver";
    }

    @Override
    public final int getIconResource() {
        return R.mipmap.smart_clean_widget_battery_optimize;
    }

    @Override
    public final PendingIntent getClickIntent(Context context) {
        return AlneLinAppWidget.createPendingIntent(context, AlneLinFunction.BATTERY_LIFE_OPTIMIZATION);
    }
}
