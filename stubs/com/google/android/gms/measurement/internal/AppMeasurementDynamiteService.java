package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement SDK's dynamite service (not served here): only the component
 * context it answers from (do_).
 */
public class AppMeasurementDynamiteService {
    public final m0_2 do_;

    public AppMeasurementDynamiteService(m0_2 context) {
        this.do_ = context;
    }
}
