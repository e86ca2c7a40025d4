package com.talvotro.hercules.battery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.antivirus.ResultObserver;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import app.cleaner.actions.FlaggedAction;

/**
 * The battery saver: applies the optimize steps one by one (each shown for a moment), then opens
 * the result page. Without the permission to change system settings it asks for it first.
 */
public final class BatteryOptimizeActivity extends AppCompatActivity {
    public static final int stateCode = 0;
    /** Time each step is shown for. */
    private static final long STEP_MILLIS = 800L;

    public TextView progressText;
    public View grantButton;
    public int state;
    public final MutableLiveData<Pair<Integer, Integer>> result = new MutableLiveData<>();
    private final OptimizeExecutor executor = new OptimizeExecutor();

    public static void start(Context context, boolean fromRecommend) {
        Intent intent = new Intent(context, BatteryOptimizeActivity.class);
        intent.putExtra("key_is_from_recommend", fromRecommend);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_clean_activity_battery_optimize);
        progressText = findViewById(R.id.tv_progress);
        grantButton = findViewById(R.id.tv_grant);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        grantButton.setOnClickListener(v -> startActivity(new Intent(this, FakePermissionActivity.class)));
        result.observe(this, new ResultObserver(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once; coming back from the permission page without it leaves the page waiting.
        if (state == 0 || state == 2) {
            if (Settings.System.canWrite(this)) {
                setState(1);
                for (int type = 1; type <= 6; type++) {
                    executor.execute(new OptimizeTask(getApplicationContext(), result, type, STEP_MILLIS));
                }
                executor.execute(() -> result.postValue(new Pair<>(-1, 0)));
            } else {
                result.setValue(new Pair<>(-2, 0));
            }
        }
    }

    /**
     * 1 = optimizing, 2 = waiting for the settings permission, 3 = done (opens the result page).
     */
    public void setState(int newState) {
        state = newState;
        grantButton.setVisibility(newState == 2 ? View.VISIBLE : View.GONE);
        if (newState == 2) {
            progressText.setText(R.string.battery_optimize_need_permission);
        } else if (newState == 3) {
            FlaggedAction action = new FlaggedAction(getIntent().getBooleanExtra("key_is_from_recommend", false),
                    false, false, getString(R.string.title_battery_optimize),
                    getString(R.string.battery_optimize_result_desc), AlneLinFunction.BATTERY_LIFE_OPTIMIZATION);
            AlneLinResultActivityV2.start(this, action);
            finish();
        }
    }
}
