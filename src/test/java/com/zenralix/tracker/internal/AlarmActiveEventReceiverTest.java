package com.zenralix.tracker.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.device.DeviceInfoCollector;
import app.bootstrap.Bootstrap;
import app.json.InstanceCreatorBase;
import app.network.DeviceIdManager;
import app.prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmActiveEventReceiverTest {
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
        Bootstrap.tracker = null;
        InstanceCreatorBase.instance = null;
        DeviceIdManager.initialized = false;
        // The app's start may already have reported; the alarm's first call finds the last report long ago.
        PrefsManager.getInstance(context).getPreferences("lbe_bi_trackerimpl_pagename").edit()
                .remove("tracker_latest_report_build_config_time").commit();
    }

    static int activeEvents(DeviceInfoCollector collector) {
        int count = 0;
        for (Object payload : collector.backlog) {
            if (new String(((DeviceInfoCollector.Payload) payload).data).contains("\"#event_name\":\"event_active\"")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void alarmSendsEventActiveOnlyWhenDue() {
        Bootstrap.getTracker(context);
        AlarmActiveEventReceiver receiver = new AlarmActiveEventReceiver();
        receiver.onReceive(context, new Intent("event_active"));
        receiver.onReceive(context, new Intent("event_active"));

        assertEquals(1, activeEvents(InstanceCreatorBase.instance));
    }
}
