package com.talvotro.hercules.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinFunctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** Places the widget (its update runs), taps the view and returns the screen it opened. */
    Intent placeAndTap(Class<? extends AppWidgetProvider> provider, int layout, int tapId, int figureId,
            String figurePattern) {
        int id = widgets.createWidget(provider, layout);
        View view = widgets.getViewFor(id);
        String figure = ((TextView) view.findViewById(figureId)).getText().toString();
        assertTrue(figure, figure.matches(figurePattern));
        view.findViewById(tapId).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AlneLinFunctionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("appwidget", opened.getStringExtra("location"));
        return opened;
    }

    @Test
    public void singleButtonWidgetsShowTheirFigureAndOpenTheirFunction() {
        int layout = R.layout.smart_clean_single_button_app_widget;
        assertEquals(AlneLinFunction.GARBAGE_CLEAN, placeAndTap(JunkCleanAppWidget.class, layout,
                R.id.aw_btn_action, R.id.aw_tv_title_1, "\\d+%").getSerializableExtra("key_function_type"));
        assertEquals(AlneLinFunction.MEMORY_SPEED, placeAndTap(MemorySpeedAppWidget.class, layout,
                R.id.aw_btn_action, R.id.aw_tv_title_1, "\\d+%").getSerializableExtra("key_function_type"));
        // No power profile here: the estimate is 0h0m.
        assertEquals(AlneLinFunction.BATTERY_LIFE_OPTIMIZATION, placeAndTap(BatteryOptimizeAppWidget.class, layout,
                R.id.aw_btn_action, R.id.aw_tv_title_1, "0h0m").getSerializableExtra("key_function_type"));
    }

    @Test
    public void multipleFunctionWidgetOpensMemorySpeedAndJunkClean() {
        int layout = R.layout.smart_clean_multiple_function_app_widget;
        assertEquals(AlneLinFunction.MEMORY_SPEED, placeAndTap(MultipleFunctionAppWidget.class, layout,
                R.id.aw_rl_memory_speed, R.id.tv_boost_title, "\\d+%").getSerializableExtra("key_function_type"));
        assertEquals(AlneLinFunction.GARBAGE_CLEAN, placeAndTap(MultipleFunctionAppWidget.class, layout,
                R.id.aw_rl_junk_clean, R.id.tv_clean_title, "\\d+%").getSerializableExtra("key_function_type"));
    }

    @Test
    public void theLastRemovedWidgetDisablesItsProvider() {
        JunkCleanAppWidget widget = new JunkCleanAppWidget();
        widget.onEnabled(app);
        ComponentName name = new ComponentName(app, JunkCleanAppWidget.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(name));
        widget.onDeleted(app, new int[]{1});
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(name));
    }

    @Test
    public void widgetSettingsListEveryWidgetWithItsFigure() {
        AlneLinAppWidgetActivity screen = Robolectric.buildActivity(AlneLinAppWidgetActivity.class).setup().get();
        ViewGroup list = screen.findViewById(R.id.ll_widgets);
        assertEquals(AlneLinAppWidget.Type.values().length, list.getChildCount());
        String junk = ((TextView) list.getChildAt(1).findViewById(R.id.tv_desc)).getText().toString();
        assertTrue(junk, junk.matches(".*\\d+%.*"));
        String both = ((TextView) list.getChildAt(3).findViewById(R.id.tv_desc)).getText().toString();
        assertTrue(both, both.matches("\\d+% / \\d+%"));
    }
}
