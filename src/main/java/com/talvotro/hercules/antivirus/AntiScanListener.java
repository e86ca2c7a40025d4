/*
 * Receives per-app scan callbacks from the engine and turns them into progress on the
 * AntiVirusScanFragment and entries in its view model. scanCount sets the total first, then
 * scanSingleEnd runs once per app, updating a "scanned of total" title and icon and recording the
 * app; scanFinished or onCrash then moves the fragment on. The counters live on this listener,
 * while the result lists belong to the view model.
 */
package com.talvotro.hercules.antivirus;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cyroza.engine.AVLAppInfo;
import com.cyroza.engine.AVLScanListener;
import com.soltavex.cleaner.sagitta.R;

import java.util.Objects;

import kotlin.Unit;

import app.ui.binding.ImageTextBinding;
import checks.Preconditions;

public final class AntiScanListener
implements AVLScanListener {
    public final Context context;
    public final AntiVirusScanFragment fragment;
    /**
     * Apps counted by scanSingleEnd; never reset here, so a reused listener keeps counting from
     * where it stopped.
     */
    public int scannedCount;
    public int totalCount;

    public AntiScanListener(AntiVirusScanFragment antiVirusScanFragment, Context context) {
        this.fragment = antiVirusScanFragment;
        this.context = context;
    }

    @Override
    public final void onCrash() {
        AntiVirusScanFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Continue to the next page once the fragment is at least created
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated((scope, continuation) -> {
            fragment.tryNextPage();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void scanCount(int n) {
        // Stores one less than the engine's figure, so with 50 reported the title reads up to
        // "x/49".
        this.totalCount = n - 1;
    }

    @Override
    public final void scanFinished() {
        AntiVirusScanFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Same path as onCrash: both a normal end and a crash advance the page, deferred until the
        // fragment is at least CREATED.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated((scope, continuation) -> {
            fragment.tryNextPage();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void scanSingleEnd(AVLAppInfo object) {
        // Callbacks arriving before the fragment is created, without a context, or with no app
        // info are dropped without counting.
        if (!this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        if (this.context == null) {
            return;
        }
        if (object == null) {
            return;
        }
        // The app whose package matches that of the R class is skipped, adding to neither the
        // count nor any list.
        if (Preconditions.areEqual(object.getPackageName(), "com.soltavex.cleaner.sagitta")) {
            return;
        }
        ++this.scannedCount;
        AntiVirusScanFragment fragment = this.fragment;
        ImageTextBinding imageTextBinding = fragment.binding;
        // The binding must be set before an app is counted; if it is absent the call fails instead
        // of skipping.
        if (imageTextBinding == null) {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fills the viruses_scaning string with scannedCount then totalCount, e.g. "3" and "49"
        // after the third counted app.
        imageTextBinding.titleText.setText(fragment.getResources().getString(R.string.viruses_scaning, Integer.valueOf(this.scannedCount), Integer.valueOf(this.totalCount)));
        Context requiredContext = this.fragment.requireContext();
        Preconditions.checkNotNullExpressionValue(requiredContext, "requireContext()");
        Drawable drawable = Preconditions.getAppIcon(requiredContext, object.getPackageName());
        imageTextBinding = this.fragment.binding;
        if (imageTextBinding == null) {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imageTextBinding.iconImage.setImageDrawable(drawable);
        // Danger level 2 or higher counts as a detection and gets a full entry with virus name and
        // description in groups.
        if (object.getDangerLevel() >= 2 && !object.getPackageName().equals("com.soltavex.cleaner.sagitta")) {
            AntiVirusViewModel antiVirusViewModel = this.fragment.viewModel;
            if (antiVirusViewModel != null) {
                String appName = object.getAppName();
                Preconditions.checkNotNullExpressionValue(appName, "avlAppInfo.appName");
                String packageName = object.getPackageName();
                Preconditions.checkNotNullExpressionValue(packageName, "avlAppInfo.packageName");
                String path = object.getPath();
                Preconditions.checkNotNullExpressionValue(path, "avlAppInfo.path");
                int dangerLevel = object.getDangerLevel();
                String virusName = object.getVirusName();
                Preconditions.checkNotNullExpressionValue(virusName, "avlAppInfo.virusName");
                String virusDescription = object.getVirusDescription();
                Preconditions.checkNotNullExpressionValue(virusDescription, "avlAppInfo.virusDescription");
                VirusBean virusBean = new VirusBean(appName, packageName, path, dangerLevel, virusName, virusDescription);
                antiVirusViewModel.groups.add(virusBean);
            }
        }
        // Every counted app, detected or not, also lands in pendingItems with empty virus fields,
        // so a detection appears in both lists.
        AntiVirusViewModel antiVirusViewModel = this.fragment.viewModel;
        if (antiVirusViewModel == null) return;
        String appName = object.getAppName();
        Preconditions.checkNotNullExpressionValue(appName, "avlAppInfo.appName");
        String packageName = object.getPackageName();
        Preconditions.checkNotNullExpressionValue(packageName, "avlAppInfo.packageName");
        String path = object.getPath();
        Preconditions.checkNotNullExpressionValue(path, "avlAppInfo.path");
        int dangerLevel = object.getDangerLevel();
        VirusBean virusBean = new VirusBean(appName, packageName, path, dangerLevel, "", "");
        antiVirusViewModel.pendingItems.add(virusBean);
    }

    @Override
    public final void scanSingleIng(String string2, String string3, String string4) {
    }

    @Override
    public final void scanStart() {
    }

    @Override
    public final void scanStop() {
    }
}
