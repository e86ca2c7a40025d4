package com.talvotro.hercules.battery;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.soltavex.cleaner.sagitta.R;

import app.click.handlers.ActionClickListener;
import app.click.handlers.ClickDispatcher;

/**
 * Explains why the battery saver needs to change system settings, and opens the system page that
 * grants it. Returning from that page closes this one.
 */
public final class FakePermissionActivity extends AppCompatActivity {
    public ActivityResultLauncher<Intent> writeSettingsLauncher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        writeSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                r -> finish());
        setContentView(R.layout.smart_clean_activity_fake_permission);
        findViewById(R.id.tv_allow).setOnClickListener(new ClickDispatcher(this, 0));
        findViewById(R.id.iv_close).setOnClickListener(new ActionClickListener(this, 0));
    }
}
