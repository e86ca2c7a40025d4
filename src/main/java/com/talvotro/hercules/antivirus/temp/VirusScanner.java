package com.talvotro.hercules.antivirus.temp;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.cyroza.engine.AVLEngine;
import com.cyroza.engine.AVLScanListener;

import checks.Preconditions;

import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VirusScanner {

    public static final VirusScanner instance = null;
    /**
     * Computed once when the class loads, from the 250–499 range: the local scan's pause between
     * apps.
     */
    public static final long randomDelay = RangesKt.random(new LongRange(250L, 499L), Random.Default);

    /**
     * Starts a full engine scan, and falls back to a local scan in lifecycleScope only when the
     * full scan reports failure.
     */
    public static final void scan(LifecycleCoroutineScope lifecycleScope, Context context, AVLScanListener avlScanListener) {
        Preconditions.checkNotNullParameter(lifecycleScope, "lifecycleScope");
        int ret;
        // A negative return counts as failure; zero or above ends the call with no fallback.
        ret = AVLEngine.scanAll(context, avlScanListener, 1);
        // A failed full scan falls back to a local scan in the given scope
        if (ret < 0) {
            BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> TempAVLEngineScanLocalKt.scanLocal(scope, context, avlScanListener, continuation));
        }
    }

}
