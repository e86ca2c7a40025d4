package com.talvotro.hercules.appwidget;

import android.content.Context;

import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;

/**
 * Redraws the home-screen widgets after a function has run, so they show the new memory,
 * storage and battery figures.
 */
public final class AppWidgetHelper {
    private AppWidgetHelper() {
    }

    public static void refresh(AlneLinFunction function) {
        Context context = MApp.getInstance();
        for (AlneLinAppWidget.Type type : AlneLinAppWidget.Type.values()) {
            try {
                ((AlneLinAppWidget) type.target.getDeclaredConstructor().newInstance()).refreshWidget(context);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }
}
