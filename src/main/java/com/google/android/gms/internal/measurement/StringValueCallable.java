package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

/**
 * Reads new_ when called, not when constructed, so later changes to the source are picked up.
 */
public final class StringValueCallable implements Callable {
    public final StringHolder final_;

    public StringValueCallable(StringHolder source) {
        this.final_ = source;
    }

    @Override
    public final Object call() {
        StringHolder source = this.final_;
        return new g8(source.new_);
    }
}
