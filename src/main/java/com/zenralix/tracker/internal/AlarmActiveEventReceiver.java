package com.zenralix.tracker.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bootstrap.Bootstrap;
import app.tracker.TrackerImpl;

/**
 * Receives the repeating "event_active" alarm that TrackerImpl.reportInstall schedules and sends
 * event_active when it is due.
 */
public final class AlarmActiveEventReceiver extends BroadcastReceiver {
    /** The alarm's interval, at least 15 minutes. */
    public static long intervalMs = 900000L;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("event_active".equals(intent.getAction())) {
            ((TrackerImpl) Bootstrap.getTracker(context)).reportBuildConfigIfDue();
        }
    }
}
