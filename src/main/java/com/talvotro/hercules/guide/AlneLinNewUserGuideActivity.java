/*
 * Shows the first-run guide screen. It lays the window out behind a transparent status bar,
 * inflates the guide layout through data binding, hooks up two text click handlers and binds two
 * observers to the activity-scoped GuideViewModel. When the progress value reads 1, it posts that
 * value again and starts a background thread that works on the same ViewModel. Every creation also
 * writes has_noob as false to the splash preferences.
 */
package com.talvotro.hercules.guide;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.soltavex.cleaner.sagitta.R;

import coil.TrackingHelpers;
import app.ui.binding.ScanProgressBinding;
import guide.GuideViewModel;
import guide.MemorySpeedClickListener;
import guide.ProgressObserver;
import guide.ProgressRunnable;
import guide.SkipClickListener;
import guide.VisibilityObserver;
import app.pending.MultiProcessPreferences2;
import app.prefs.PrefsManager;

public class AlneLinNewUserGuideActivity extends AppCompatActivity {

    public GuideViewModel viewModel;
    public ScanProgressBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces the whole flag set, so on API 23 and above the
                // earlier flag is overwritten by LAYOUT_FULLSCREEN plus LAYOUT_STABLE; any failure
                // is swallowed so window styling cannot stop the screen from opening.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } catch (Exception ignore) {
        }

        // Inflated without a parent and then set as content, so the binding root becomes the whole
        // window content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_smart_clean_new_user_guide, null, false);
        setContentView(binding.getRoot());
        binding.availableMemoryText.setOnClickListener(new MemorySpeedClickListener(this));
        binding.skipText.setOnClickListener(new SkipClickListener(this));

        TrackingHelpers.logEvent("event_guide_page_show", null);
        viewModel = new ViewModelProvider(this).get(GuideViewModel.class);
        viewModel.progressLiveData.observe(this, new VisibilityObserver(this));
        viewModel.resultLiveData.observe(this, new ProgressObserver(this));
        if (viewModel.progressLiveData.getValue() == 1) {
            viewModel.progressLiveData.postValue(1);
            // launch as a thread
            new Thread(new ProgressRunnable(viewModel)).start();
        }

        // The cast requires the splash preferences to be a MultiProcessPreferences2, and the inner
        // Editor writes nothing until commitChanges runs.
        MultiProcessPreferences2 sharedPreferences = (MultiProcessPreferences2) PrefsManager.getInstance(this).getPreferences("splash");
        MultiProcessPreferences2.Editor edit = sharedPreferences.new Editor();
        edit.putBooleanEntry("has_noob", false);
        edit.commitChanges();
    }


}
