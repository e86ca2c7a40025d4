package com.talvotro.hercules.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.soltavex.cleaner.sagitta.R;

import app.alnelin.ui.NotificationSettingAdapter;
import app.alnelin.ui.SettingBackClickListener;
import app.notification.NotificationSettings;
import app.ui.binding.NotificationSettingsBinding;
import util.AppUtils;

/**
 * The notification settings screen: one switch row per reminder (junk, WhatsApp, Facebook) kept by
 * NotificationSettings; the back icon leaves.
 */
public class AlneLinNotificationSettingActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public NotificationSettingsBinding binding;
    public NotificationSettingAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_clean_notification_setting);
        binding.iconImage.setOnClickListener(new SettingBackClickListener(this));
        adapter = new NotificationSettingAdapter(this);
        adapter.items = NotificationSettings.getInstance().settings;
        binding.recyclerView.setAdapter(adapter);
    }
}
