package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's scion interface (not served here) under its obfuscated name:
 * the calls that analytics.internal.AnalyticsBridge and app.measurement.MeasurementDelegate
 * forward (screen and app ids, events, user properties, conditional properties, ad exposure).
 */
public interface v1_2 {
    String break_();

    void case_(String origin, String key, Bundle value);

    String catch_();

    int const_(String origin);

    String else_();

    Map for_(String origin, String key, boolean include);

    String try_();

    void this_(String origin, String name, Bundle parameters);

    void goto_(String id);

    void class_(String name);

    void new_(Bundle parameters);

    long do_();

    List if_(String origin, String key);
}
