/*
 * Settings screen that connects its rows to other screens, web pages and tracking. onCreate sets
 * the layout, writes a fixed version label and attaches listeners. The widget and notification
 * rows start their activities and log an event, and a long press on the icon runs the tester
 * alerts. The policy, terms and upgrade rows get dispatcher listeners built with this activity.
 * onStart and onStop keep isVisible in step with visibility, and onDestroy calls dismissDialog for
 * the checkingDialog field. When the screen was opened from a recall, pressing back also starts
 * the main screen.
 */
package com.talvotro.hercules.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import coil.TrackingHelpers;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.appwidget.AlneLinAppWidgetActivity;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.files.ui.MultiActionClickListener;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.notification.AlneLinNotificationSettingActivity;
import com.talvotro.hercules.utils.TesterUtil;
import com.talvotro.hercules.web.CommonWebActivity;

import app.bootstrap.Bootstrap;

import java.util.HashMap;

import app.click.handlers.ActionClickListener;
import app.click.handlers.ClickDispatcher;

import util.AppUtils;

import app.dialog.CheckingDialog;

import policy.ui.PolicyManager;

public class AlneLinSettingActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, so they are null before it runs.
     */
    public TextView termsOfServiceView;
    public TextView privacyPolicyView;
    /**
     * Read by dismissDialog; nothing in this class assigns it, so it stays null unless it is set
     * from outside.
     */
    public CheckingDialog checkingDialog;
    /**
     * True between onStart and onStop, and false otherwise, including before the first onStart.
     */
    public boolean isVisible = false;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // Only a launch flagged with key_from_recall reopens the main screen, with
        // key_is_from_recall set to false. The default back handling in super.onBackPressed then
        // runs in both cases.
        if (getIntent().getBooleanExtra("key_from_recall", false)) {
            AlneLinFunction function = AlneLinFunction.NULL;
            Boolean fromRecall = Boolean.FALSE;
            Intent intent = new Intent(this, AlneLinMainActivity.class);
            intent.putExtra("key_is_from_recall", fromRecall);
            startActivity(intent);
        }
        super.onBackPressed();
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupActivity(this);
        setContentView(R.layout.smart_clean_activity_setting);
        ((TextView) findViewById(R.id.tv_version)).setText("v1.0.33");
        findViewById(R.id.iv_back).setOnClickListener(new MultiActionClickListener(this, 4));
        findViewById(R.id.iv_icon).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                // Only testers trigger the policy handleData call, but TesterUtil.autoAlert runs
                // on every long press. Returning true marks the long press as handled.
                if (Bootstrap.isTester()) {
                    PolicyManager.getInstance().handleData(null);
                }
                TesterUtil.autoAlert(AlneLinSettingActivity.this);
                return true;
            }
        });
        // Both settings rows start their screen first and then log a click event with no
        // parameters.
        findViewById(R.id.widget_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(AlneLinSettingActivity.this, AlneLinAppWidgetActivity.class);
                startActivity(intent);
                TrackingHelpers.logEvent("event_widget_settings_click", null);
            }
        });
        findViewById(R.id.notification_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Context context = AlneLinSettingActivity.this;
                int i = AlneLinNotificationSettingActivity.DEFAULT_VALUE;
                Intent intent = new Intent(context, AlneLinNotificationSettingActivity.class);
                intent.setFlags(67108864);
                context.startActivity(intent);
                TrackingHelpers.logEvent("event_notification_settings_click", null);
            }
        });
        privacyPolicyView = findViewById(R.id.privacy_policy);
        privacyPolicyView.setOnClickListener(new ClickDispatcher(this, 5));
        termsOfServiceView = findViewById(R.id.terms_of_service);
        termsOfServiceView.setOnClickListener(new ActionClickListener(this, 5));
        findViewById(R.id.rl_upgrade).setOnClickListener(new app.dialog.ClickDispatcher(this, 6));
        // Premium users and testers get a do-nothing listener on this view; everyone else keeps
        // whatever the layout set.
        if (Bootstrap.isPremium() || Bootstrap.isTester()) {
            findViewById(R.id.tv_we_had_protect).setOnClickListener(new AlneLinSettingActivity$EmptyClickListener());
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A clean-click event is tracked only when the launch intent has a string extra under
            // this key. Its source is fixed to setting and the extra becomes the location.
            String source = intent.getStringExtra("");
            if (source != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("source", "setting");
                params.put("location", source);
                TrackingHelpers.trackEvent("event_clean_click", params, null);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isVisible = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    /**
     * Dismisses the checking dialog of the upgrade row. Does nothing when there is none, when this
     * activity is finishing or destroyed, or when the dialog is not showing.
     */
    public final void dismissDialog() {
        CheckingDialog checking = checkingDialog;
        if (checking == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only a dialog that exists and is showing is released and dismissed, so calling this
        // again after a dismissal does nothing more.
        Dialog dialog = checking.dialog;
        if (dialog != null && dialog.isShowing()) {
            AppUtils.releaseDialog(dialog);
            dialog.dismiss();
        }
    }

    /**
     * Starts CommonWebActivity with the url and title under extra_url and extra_title, plus fixed
     * launch flags.
     */
    public final void openWebPage(String url, String title) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        intent.setFlags(335544320);
        startActivity(intent);
    }
}
