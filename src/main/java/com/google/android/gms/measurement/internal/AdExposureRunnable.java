/*
 * Runs one of two jobs, chosen by the constructor that built it. Mode 0 counts an ad key as
 * visible in a tracker. Mode 1 hands a bundle and a time to a receiver's abstract_ method. The two
 * Object fields are reused in both modes, and run casts them back according to final_.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class AdExposureRunnable implements Runnable {
    /**
     * Only the constructors set this, to 0 or 1; run takes the case 0 branch for 0 and the default
     * branch for anything else.
     */
    public final int final_;
    public final Object while_; // 0: the tracker, 1: the bundle
    public final Object throw_; // 0: key of the visible ad, 1: the receiver
    public final long super_;

    public AdExposureRunnable(wwwwwwwvvwwwwwvwwwwwwvm_2 tracker, String key, long time) {
        this.final_ = 0;
        this.while_ = tracker;
        this.throw_ = key;
        this.super_ = time;
    }

    public AdExposureRunnable(u1_2 receiver, Bundle bundle, long time) {
        this.final_ = 1;
        this.throw_ = receiver;
        this.while_ = bundle;
        this.super_ = time;
    }

    @Override
    public final void run() {
        switch (this.final_) {
            case 0: {
                wwwwwwwvvwwwwwvwwwwwwvm_2 tracker;
                tracker = ((wwwwwwwvvwwwwwvwwwwwwvm_2) this.while_);
                String key = (String) this.throw_;
                long time = this.super_;
                tracker.else_();
                Preconditions.checkNotEmpty(key);
                // An empty map means no key is counted yet, so this time is stored in
                // tracker.while_ before the first key is added.
                if (tracker.throw_.isEmpty()) {
                    tracker.while_ = time;
                }
                Integer num = (Integer) tracker.throw_.get(key);
                if (num != null) {
                    tracker.throw_.put(key, Integer.valueOf(num.intValue() + 1));
                } else if (tracker.throw_.size() >= 100) {
                    tracker.final_.if_().static_.do_("Too many ads visible");
                } else {
                    tracker.throw_.put(key, 1);
                    tracker.super_.put(key, time);
                }
                return;
            }
            default:
                ((u1_2) this.throw_).abstract_((Bundle) this.while_, this.super_);
                return;
        }
    }
}
