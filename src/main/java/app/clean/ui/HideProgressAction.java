/*
 * Hides the file manager's loading layout when run as a Kotlin no-argument callback, reading the
 * activity's binding at call time, so that binding must be set before invocation; returns Unit as
 * Function0 requires.
 */
package app.clean.ui;

import android.view.View;

import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideProgressAction implements Function0<Unit> {

    public final AlneLinFileManagerActivity activity;

    public HideProgressAction(AlneLinFileManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Stops the loading animation before removing the loading layout (GONE, not INVISIBLE).
     */
    @Override
    public Unit invoke() {
        activity.binding.animationView.cancelAnimation();
        activity.binding.contentLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
