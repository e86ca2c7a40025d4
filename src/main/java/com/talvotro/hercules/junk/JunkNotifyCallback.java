/*
 * Kotlin no-argument callback that makes the given fragment's list adapter redraw all rows,
 * returning Unit as Function0 requires.
 */
package com.talvotro.hercules.junk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JunkNotifyCallback implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        this.fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public final JunkScanFragment2 fragment;

    public JunkNotifyCallback(JunkScanFragment2 fragment) {
        this.fragment = fragment;
    }
}
