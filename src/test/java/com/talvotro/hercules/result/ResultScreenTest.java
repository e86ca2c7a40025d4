package com.talvotro.hercules.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.appwidget.JunkCleanAppWidget;

import com.talvotro.hercules.antivirus.AntiVirusActivity;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.junk.AlneLinJunkActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.utils.PrefsHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.cleaner.actions.Action;
import app.cleaner.actions.FlaggedAction;
import app.dialog.AllFilesPermissionDialog;
import app.prefs.PreferencesStore;
import app.prefs.PrefsManager;
import app.rating.CommentDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runTheStartUp() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The processing page records each run (a function's cool-down) and the permission flow its ask. */
    @After
    public void forgetWhatThePagesRecorded() {
        SharedPreferences.Editor editor = PrefsHolder.commonStore.edit().remove("key_has_request_sd_permission");
        for (AlneLinFunction function : AlneLinFunction.values()) {
            editor.remove(function.getIdentity().toLowerCase(Locale.ROOT) + "_pre_time");
        }
        editor.commit();
    }

    private AlneLinResultActivityV2 open(AlneLinFunction function) {
        return open(new FlaggedAction(false, true, false, "title", "desc", function));
    }

    private AlneLinResultActivityV2 open(Action action) {
        AlneLinResultActivityV2.start(app, action);
        Intent intent = shadowOf(app).getNextStartedActivity();
        AlneLinResultActivityV2 activity = Robolectric.buildActivity(AlneLinResultActivityV2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static List<Object> rows(AlneLinResultActivityV2 activity) {
        List<Object> rows = new ArrayList<>();
        for (Object item : activity.headerAdapter.items) {
            rows.add(item instanceof ResultFunctionInfo ? ((ResultFunctionInfo) item).function : item.getClass());
        }
        return rows;
    }

    private static void click(AlneLinResultActivityV2 activity, int position) {
        activity.headerAdapter.getOnItemClickListener().onItemClick(activity.headerAdapter, activity.binding.recyclerView, position);
    }

    @Test
    public void aRecommendedRowOpensItsFunctionAsRecommended() {
        AlneLinResultActivityV2 activity = open(AlneLinFunction.GARBAGE_CLEAN);
        // Up to three other functions (memory boost is hidden in review mode), the close row at
        // index 3 when the action is not enabled.
        assertEquals(Arrays.asList(AlneLinFunction.FACEBOOK_CLEAN, AlneLinFunction.WHAT_APPS_CLEAN,
                AlneLinFunction.KILL_ANTIVIRUS, ResultMultiTypeAdapter.Companion.class), rows(activity));

        click(activity, 2);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AntiVirusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_is_from_recommend", false));
        assertEquals(FinishActivityType.RECOMMEND_JUMP, activity.finishType);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDeepCleanCardOpensTheCleanOnceStorageAccessIsGiven() {
        PrefsHolder.accessor.putBoolean("key_has_request_sd_permission", false);
        AlneLinResultActivityV2 activity = open(new FlaggedAction(false, false, true, "t", "d", AlneLinFunction.GARBAGE_CLEAN));

        allFilesAccess(AppOpsManager.MODE_IGNORED);
        activity.headerAdapter.getHeaderLayout().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AllFilesPermissionDialog dialog = (AllFilesPermissionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("AlneLinAllFileReadPermissionDialog");
        dialog.binding.textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The all-files settings screen; back from it without access, the runtime permission is asked.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.isFinishing());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent next = shadowOf(app).getNextStartedActivity();
        while (!AlneLinJunkActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(FinishActivityType.RECOMMEND_JUMP, activity.finishType);
        assertTrue(activity.isFinishing());
    }

    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void theCommentPromptShowsOnceWhenThePolicyAllowsIt() {
        PreferencesStore prefs = PrefsManager.getInstance(app).getDefaultPreferences();
        prefs.edit().putBoolean("key_is_show_evaluate_guide", true).commit();
        try {
            AlneLinResultActivityV2 first = open(AlneLinFunction.MEMORY_SPEED);
            assertEquals(View.GONE, first.binding.rootLayout.getVisibility());
            CommentDialogFragment prompt = (CommentDialogFragment) first.getSupportFragmentManager().findFragmentByTag("tag_comment_dialog");
            // Five stars go to the store page.
            prompt.ratingBar.setRating(5f);
            prompt.submitButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
            assertFalse(prompt.isAdded());

            AlneLinResultActivityV2 second = open(AlneLinFunction.MEMORY_SPEED);
            assertNull(second.getSupportFragmentManager().findFragmentByTag("tag_comment_dialog"));
        } finally {
            prefs.edit().remove("key_is_show_evaluate_guide").commit();
        }
    }

    @Test
    public void onceLoadedThePlacedWidgetsShowNewFigures() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(JunkCleanAppWidget.class, R.layout.smart_clean_single_button_app_widget);
        ((TextView) widgets.getViewFor(id).findViewById(R.id.aw_tv_title_1)).setText("stale");

        open(AlneLinFunction.GARBAGE_CLEAN);

        String figure = ((TextView) widgets.getViewFor(id).findViewById(R.id.aw_tv_title_1)).getText().toString();
        assertTrue(figure, figure.matches("\\d+%"));
    }

    @Test
    public void backOnceLoadedReturnsToTheMainScreen() {
        AlneLinResultActivityV2 activity = open(AlneLinFunction.KILL_ANTIVIRUS);

        activity.onBackPressed();

        assertEquals(AlneLinMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FinishActivityType.BACK, activity.finishType);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCloseRowReturnsToTheMainScreen() {
        AlneLinResultActivityV2 activity = open(AlneLinFunction.MEMORY_SPEED);

        click(activity, activity.headerAdapter.items.size() - 1);

        assertEquals(AlneLinMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FinishActivityType.BTN_CLOSE, activity.finishType);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theProcessingPageEndsOnTheResultScreenOfItsFunction() {
        Intent intent = new Intent(app, AlneLinFunctionActivity.class)
                .putExtra("key_function_type", AlneLinFunction.BATTERY_LIFE_OPTIMIZATION);
        AlneLinFunctionActivity activity = Robolectric.buildActivity(AlneLinFunctionActivity.class, intent).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlneLinResultActivityV2.class.getName(), next.getComponent().getClassName());
        Action action = next.getParcelableExtra("extra_data");
        assertEquals(AlneLinFunction.BATTERY_LIFE_OPTIMIZATION, action.getFunction());
        // Marked selected: the result screen then offers the real clean as its deep-clean card.
        assertTrue(action.getSelected());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theProcessingPageForJunkAsksForAllFilesAccessFirst() {
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        Intent intent = new Intent(app, AlneLinFunctionActivity.class)
                .putExtra("key_function_type", AlneLinFunction.GARBAGE_CLEAN);
        AlneLinFunctionActivity activity = Robolectric.buildActivity(AlneLinFunctionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The junk page's line is the cleaning one, which the speaker screen shares: no speaker here.
        assertFalse(activity.binding.subtitleView.getText().toString().toLowerCase(Locale.ROOT).contains("speaker"));
        AllFilesPermissionDialog dialog = (AllFilesPermissionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("AlneLinAllFileReadPermissionDialog");
        dialog.binding.textView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Nothing goes on while the settings screen is open.
        assertFalse(activity.isFinishing());

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        Intent next = shadowOf(app).getNextStartedActivity();
        while (!AlneLinResultActivityV2.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(AlneLinFunction.GARBAGE_CLEAN, ((Action) next.getParcelableExtra("extra_data")).getFunction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheProcessingPageByItsBackDialogOpensTheMainScreen() {
        Intent intent = new Intent(app, AlneLinFunctionActivity.class)
                .putExtra("key_function_type", AlneLinFunction.MEMORY_SPEED);
        AlneLinFunctionActivity activity = Robolectric.buildActivity(AlneLinFunctionActivity.class, intent).setup().get();

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.backInterceptDialog.binding.contentView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AlneLinMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
