package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement SDK's service-side worker (not served here) under its obfuscated
 * name: a component (checks else_/break_ from c1_2) whose own state check (case_) passes, which
 * gives its component (do_) for a check, and which keeps the last app metadata handed to it
 * (instanceof_): no measurement service runs here to take it further.
 */
public class y3 extends c1_2 {
    public h4_2 lastAppMetadata;

    public y3(m0_2 context) {
        super(context);
    }

    @Override
    public boolean this_() {
        return false;
    }

    public void case_() {
    }

    public c1_2 do_() {
        return this;
    }

    public void instanceof_(h4_2 appMetadata) {
        lastAppMetadata = appMetadata;
    }
}
