package com.talvotro.hercules.removal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The round progress of the speaker cleaner; reset() starts it over for a new run.
 */
public final class RemovalProgressView extends ProgressBar {
    public RemovalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setProgress(0);
    }
}
