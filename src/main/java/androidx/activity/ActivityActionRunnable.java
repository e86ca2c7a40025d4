/*
 * Defers one of seven actions onto a Runnable. The constructor stores a target object and an
 * integer kind, and run() switches on the kind, casting target to the class that branch expects.
 * Kinds 0 through 5 each select one fixed case. Any other value, negatives included, falls to the
 * default branch, which treats target as a PatternTab. The caller must pair kind and target
 * correctly, because a mismatch only surfaces as a ClassCastException when run() executes. Each
 * call to run() repeats the action, and instances share no state.
 */
package androidx.activity;

import android.view.View;

import com.veldaren.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.veldaren.recyclerviewfastscroller.HandleTouchListener;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.junk.AlneLinJunkActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.splash.AlneLinSplashActivity;
import com.talvotro.hercules.whatsapp.AlneLinWhatsAppActivity;
import com.simplemobiletools.commons.views.PatternTab;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/* Runs one of several deferred actions on the wrapped object, chosen by the id passed at construction. */
public final class ActivityActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 through 5 map to fixed cases, and every other value goes to
     * the default case.
     */
    public final int kind;
    /**
     * The object acted on; its runtime type must match the cast in the branch that kind selects.
     */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The served activity library has no invalidateMenu(); it only calls this.
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                // Case 1 installs a HandleTouchListener on the scroller's handle view.
                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) this.target;
                int i = RecyclerViewFastScroller.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recyclerViewFastScroller, "this$0");
                HandleTouchListener listener = new HandleTouchListener(recyclerViewFastScroller);
                View view = recyclerViewFastScroller.handleImageView;
                // A null handleImageView makes the Kotlin lateinit check throw
                // UninitializedPropertyAccessException, so the throw null below is never reached.
                if (view != null) {
                    view.setOnTouchListener(listener);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("handleImageView");
                    throw null;
                }
            case 2:
                AlneLinFileManagerActivity alneLinFileManagerActivity = (AlneLinFileManagerActivity) this.target;
                int i2 = AlneLinFileManagerActivity.defaultMode;
                // Resets the activity's selected count to zero.
                alneLinFileManagerActivity.updateSelectedCount(0L);
                return;
            case 3:
                AlneLinJunkActivity alneLinJunkActivity = (AlneLinJunkActivity) this.target;
                int i3 = AlneLinJunkActivity.DEFAULT_VALUE;
                Objects.requireNonNull(alneLinJunkActivity);
                // Opens the main screen first and then finishes this activity; case 5 follows the
                // same order for the WhatsApp activity.
                AlneLinMainActivity.start(alneLinJunkActivity, Boolean.FALSE);
                alneLinJunkActivity.finish();
                return;
            case 4:
                AlneLinSplashActivity alneLinSplashActivity = (AlneLinSplashActivity) this.target;
                alneLinSplashActivity.showAdOrFinish();
                return;
            case 5:
                AlneLinWhatsAppActivity alneLinWhatsAppActivity = (AlneLinWhatsAppActivity) this.target;
                int i5 = AlneLinWhatsAppActivity.sourceType;
                Objects.requireNonNull(alneLinWhatsAppActivity);
                AlneLinMainActivity.start(alneLinWhatsAppActivity, Boolean.FALSE);
                alneLinWhatsAppActivity.finish();
                return;
            default:
                PatternTab patternTab = (PatternTab) this.target;
                int i6 = PatternTab.native_;
                Intrinsics.checkNotNullParameter(patternTab, "this$0");
                // Notifies the tab's hash listener with the tab's super_ value and 0.
                patternTab.getHashListener().do_(patternTab.super_, 0);
                return;
        }
    }

    /**
     * Arguments come as (target, kind), the reverse of the field order, so callers must not swap
     * them.
     */
    public ActivityActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
