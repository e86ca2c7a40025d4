package com.talvotro.hercules.result;

import com.talvotro.hercules.appwidget.AppWidgetHelper;

public final class ResultRefreshTask implements s4.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
    public final AlneLinResultActivity activity;

    @Override
    public final Object invoke() {
        AlneLinResultActivity activity2 = activity;
        // Removing any pending 1001 first keeps a single one in the queue, so repeated calls do
        // not stack refreshes.
        activity2.handler.removeMessages(1001);
        activity2.handler.sendEmptyMessage(1001);
        AppWidgetHelper.refresh(activity2.function);
        return null;
    }

    public ResultRefreshTask(AlneLinResultActivity activity) {
        this.activity = activity;
    }
}
