/*
 * BroadcastReceiver whose onReceive does nothing, so broadcasts are accepted with no effect. The
 * remaining methods are self-contained: clock-order prints, range scans stepped by
 * LoopStepHelper.do_, parity and skip-seven loops, a Fibonacci array and always-throwing wrappers.
 * They share no fields and can be called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class ScanReceiver extends BroadcastReceiver {
    public void reportClockSkew() {
        // start is read once; each comparison reads the clock again, and a read below start is
        // possible if the wall clock is moved back.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void scanRangeGap() {
        // The loop has no update clause; the value LoopStepHelper.do_ returns becomes i, and the
        // loop ends at 1000 or more.
        for (int i = 100; i < 1000;) {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    public void parityScanThird() {
        // parity is 1 for odd i and 0 for even over 1 to 99.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    public void throwWrappedBreak() {
        // Always throws a RuntimeException that wraps Exception("Failed").
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportClockRate() {
        // Same clock comparison as reportClockSkew.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void skipSevenRange() {
        for (int i = 1; i < 101; i++) {
            // 49 and 72 are skipped, one as a multiple of 7 and one in the seventies, while 52
            // gives ones = 2.
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
    }
    public void scanRangeSpan() {
        // Same stepping loop as scanRangeGap; scanRangeLoop repeats it.
        for (int i = 100; i < 1000;) {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    public void buildFibRange() {
        int[] subtotals = new int[20];
        // Seeds 1 and 1 so that loopCount = 2 reads two defined terms; subtotals[19] reaches 6765.
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int loopCount = 2; loopCount < 20; loopCount++) {
            subtotals[loopCount] = subtotals[loopCount - 2] + subtotals[loopCount - 1];
        }
    }
    public void scanRangeLoop() {
        for (int i = 100; i < 1000;) {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    public void parityScanFirst() {
        // Same parity pass as parityScanThird; parityScanSecond repeats it.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    public void throwWrappedTrouble() {
        // The checked exception is rethrown unchecked, with "Failed" kept as the cause's message.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void parityScanSecond() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
}
