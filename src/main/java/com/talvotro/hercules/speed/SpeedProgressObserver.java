/*
 * Forwards each progress value from the view model to showResult of the memory speed activity that
 * owns this observer.
 */
package com.talvotro.hercules.speed;

import androidx.lifecycle.Observer;

public final class SpeedProgressObserver implements Observer {
    public final AlneLinMemorySpeedActivity activity;
    
    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null Integer: any other type fails the cast and null fails the
        // unboxing, both with an exception.
        Integer num = (Integer) obj;
        AlneLinMemorySpeedActivity activity = this.activity;
        int intValue = num.intValue();
        int i = AlneLinMemorySpeedActivity.DEFAULT_VALUE;
        activity.showResult(intValue);
    }

    public SpeedProgressObserver(
        AlneLinMemorySpeedActivity alneLinMemorySpeedActivity)
    {
        this.activity = alneLinMemorySpeedActivity;
    }
}
