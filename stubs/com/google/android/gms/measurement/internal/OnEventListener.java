package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement SDK's front for conditional user properties and the enabled flag
 * (not served here; the tree has no class for it), under the name the cloud-messaging runnable
 * uses: its component context (service), its two state checks (the stand-in is ready as soon as it
 * is built, so both pass) and the enabled flag, kept in the component context.
 */
public class OnEventListener {
    public final m0_2 service;

    public OnEventListener(m0_2 service) {
        this.service = service;
    }

    public void assertInitialized() {
    }

    public void validateState() {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
        service.measurementEnabled = enabled;
    }
}
