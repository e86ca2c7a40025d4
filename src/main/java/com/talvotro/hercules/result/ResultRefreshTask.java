/*
 * Kotlin no-argument callback that requeues message 1001 on the result activity's handler and
 * refreshes the app widget for that activity's function.
 */
package com.talvotro.hercules.result;

import com.talvotro.hercules.appwidget.AppWidgetHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultRefreshTask implements Function0<Unit> {
    public final AlneLinResultActivity activity;

    @Override
    public final Unit invoke() {
        AlneLinResultActivity activity2 = activity;
        // Removing first means exactly one 1001 message is pending right after this runs, however
        // often it is called.
        activity2.handler.removeMessages(1001);
        activity2.handler.sendEmptyMessage(1001);
        AppWidgetHelper.refresh(activity2.function);
        return Unit.INSTANCE;
    }

    public ResultRefreshTask(AlneLinResultActivity activity) {
        this.activity = activity;
    }
}
