package com.talvotro.hercules.whatsapp;

import androidx.lifecycle.Observer;

/**
 * Observer for Long values that does nothing with them.
 */
public final class LongObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the LiveData emits a value that is not a Long.
        Long it = (Long) obj;
    }
}
