package com.talvotro.hercules.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.soltavex.cleaner.sagitta.R;

import app.widget.SingleButtonWidget;
import app.widget.WidgetInfo;
import util.AppUtils;

/**
 * The widget settings screen: one row per home-screen widget with its current figure, and an "add"
 * button that asks the launcher to pin it.
 */
public class AlneLinAppWidgetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupActivity(this);
        setContentView(R.layout.smart_clean_activity_app_widget);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ViewGroup list = findViewById(R.id.ll_widgets);
        for (AlneLinAppWidget.Type type : AlneLinAppWidget.Type.values()) {
            View row = LayoutInflater.from(this).inflate(R.layout.smart_clean_item_app_widget, list, false);
            TextView title = row.findViewById(R.id.tv_title);
            TextView desc = row.findViewById(R.id.tv_desc);
            ImageView icon = row.findViewById(R.id.iv_icon);
            AppWidgetProvider provider;
            try {
                provider = type.target.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                continue;
            }
            if (provider instanceof SingleButtonWidget) {
                WidgetInfo<AppWidgetProvider> info = ((SingleButtonWidget) provider).buildInfo(this);
                title.setText(info.secondaryTitle);
                desc.setText(info.title1 + " " + info.title2);
                icon.setImageResource(info.iconResId);
            } else {
                title.setText(R.string.appwidget_multiple_function);
                desc.setText(AlneLinAppWidget.getMemoryPercent() + " / " + AlneLinAppWidget.getJunkPercent());
                icon.setImageResource(R.mipmap.smart_clean_widget_mem_speed);
            }
            row.findViewById(R.id.btn_add).setOnClickListener(v -> requestPin(type.target));
            list.addView(row);
        }
    }

    /** Asks the launcher to pin the widget; returns false where the launcher cannot. */
    public boolean requestPin(Class<? extends AppWidgetProvider> provider) {
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (!manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        return manager.requestPinAppWidget(new ComponentName(this, provider), null, null);
    }
}
