package com.talvotro.hercules.antivirus.temp;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import coil.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2;

import com.cyroza.engine.AVLEngine;
import com.cyroza.engine.AVLScanListener;

import common.Preconditions;

import kotlin.random.Random;

import kotlinx.coroutines.nmmmmmmmnmnnmmmmmmnnmnmmmnmmmmnmnnnmmn_2;

import app.range.EmptyLongRange;

public final class VirusScanner {

    public static final VirusScanner instance = null;
    /**
     * Computed once when the class loads, from the 250–499 range; scan never reads it.
     */
    public static final long randomDelay = oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2.o0oo00o0ooOo0(new EmptyLongRange(250L, 499L), Random.Default_2);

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
            Preconditions.launch(lifecycleScope, nmmmmmmmnmnnmmmmmmnnmnmmmnmmmmnmnnnmmn_2.for_, null, new TempAVLEngine$scanLocal$1(context, avlScanListener, null), 2);
        }
    }

}
