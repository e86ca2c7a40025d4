/*
 * Hosts the Facebook cleaning screen. It lays out edge to edge, shows FacebookCleanFragment2,
 * resets the CleanViewModel item list and starts two background scans that fill the ViewModel,
 * while observers on this activity react to its items and result size. The key_is_from_recommend
 * extra chooses the preloaded ad placement and shapes the back dialog. Back presses open an
 * intercept dialog instead of closing the screen.
 */
package com.talvotro.hercules.facebook;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.OpenMainScreenRunnable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ui.binding.IconBindingBase;

import app.dialog.BackInterceptDialogFragment;

import app.facebook.scan.CleanCompleteObserver;
import app.facebook.scan.CleanListObserver;
import app.facebook.scan.CleanViewModel;
import app.facebook.scan.FacebookCleanFragment2;
import app.facebook.scan.FacebookScanTask;
import app.facebook.scan.BackClickListener;
import app.facebook.scan.ScanTask;

import app.concurrent.IdSlot;
import app.concurrent.ThreadPools;

import ads4.PageAdManager;

public class AlneLinFacebookCleanActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public CleanViewModel viewModel;
    public IconBindingBase binding;
    public Fragment currentFragment;

    public BackInterceptDialogFragment backInterceptDialog;

    @Override
    public void onBackPressed() {
        // The dialog is built once and reused, and the isAdded check stops it from being shown
        // twice. super is not called, so back never finishes the activity by itself.
        if (backInterceptDialog == null) {
            backInterceptDialog = BackInterceptDialogFragment.newInstance(AlneLinFunction.FACEBOOK_CLEAN, false,
                    getIntent().getBooleanExtra("key_is_from_recommend", false));
            backInterceptDialog.pendingAction = new OpenMainScreenRunnable(this, 2);
        }
        if (!backInterceptDialog.isAdded()) {
            backInterceptDialog.showIn(this, "AlneLinBackInterceptDialog");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces all flags, so the fullscreen flag is repeated
                // next to the light status bar flag, which needs API 23.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception ignored) {
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_smart_clean_facebook_clean, null, false);
        setContentView(binding.getRoot());

        binding.backImage.setOnClickListener(new BackClickListener(this));

        showFragment(new FacebookCleanFragment2());

        // ViewModelProvider returns the same CleanViewModel across configuration changes, so the
        // list may already hold entries from an earlier instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CleanViewModel.class);
        }
        viewModel.resultSize.observe(this, new CleanCompleteObserver(this));
        viewModel.items.observe(this, new CleanListObserver(this));
        List<IdSlot> items = viewModel.items.getValue();
        // Throws if the ViewModel has no list. The list is emptied in place before addItem(1),
        // after the observers are attached.
        Objects.requireNonNull(items);
        items.clear();
        viewModel.addItem(1);

        ScanTask scanTask = new ScanTask(viewModel);
        // Lazily create the shared cached thread pool
        if (ThreadPools.cachePool == null) {
            synchronized (ThreadPools.class) {
                if (ThreadPools.cachePool == null) {
                    // SynchronousQueue holds nothing, so each task that finds no idle thread gets
                    // a new one, and idle threads end after 60 seconds.
                    ThreadPools.cachePool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
                            TimeUnit.SECONDS, new SynchronousQueue<>(),
                            new ThreadPools.NamedThreadFactory("cache-pool"));
                }
            }
        }
        // Both scans start every time the activity is created, including after rotation.
        ThreadPools.cachePool.execute(scanTask);
        ThreadPools.executeIo(new FacebookScanTask(viewModel));

        PageAdManager.preloadPageAd(this, getIntent().getBooleanExtra("key_is_from_recommend", false)?
                "recom_facebook_cleaner_finish_standalone":"main_facebook_cleaner_finish_standalone");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (backInterceptDialog != null) {
            try {
                // Allowing state loss avoids a failure when the state has already been saved; any
                // other exception is ignored.
                backInterceptDialog.dismissAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Ensures the fragment always has a non-null arguments Bundle.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }

        currentFragment = fragment;
        // commit is asynchronous, so the fragment is attached after this method returns.
        ft.replace(R.id.fl_container, fragment).commit();
    }
}
