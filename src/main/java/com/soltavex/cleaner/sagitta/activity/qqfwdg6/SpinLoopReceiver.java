/*
 * BroadcastReceiver whose onReceive is empty, so a delivered broadcast does nothing. Its methods
 * keep no shared state. Two always throw a wrapped exception, one counts from 100 toward 1000
 * through LoopStepHelper.do_, and the rest print, search number pairs, skip values by a multiple
 * and a decade test, compute parity, or run fixed ten-step loops.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class SpinLoopReceiver extends BroadcastReceiver {
    /**
     * The caught Exception becomes the cause of a RuntimeException, so the method never returns
     * normally.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * tick advances only through the helper's result, and the loop exits once that result is at
     * least 1000.
     */
    public void runCountingLoop() {
        // the step is computed by the shared helper
        for (int tick = 100; tick < 1000; tick = LoopStepHelper.do_(tick, 100, tick, 10, 10, tick, 10, tick, 1)) {
        }
    }

    /**
     * No code runs for a received Intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Identical behaviour to throwError: every call throws.
     */
    public void throwErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * x takes 1 to 20 and y 1 to 33. With 7 and 3, total is 90 and z is 30; with 7 and 4, total is
     * 89, which fails the divisibility test.
     */
    public void findCombinations() {
        for (int x = 1; x < 21; x += 1) {
            for (int y = 1; y < 34; y += 1) {
                final int total = 100 - x - y;
                if (total % 3 == 0) {
                    final int z = total / 3;
                }
            }
        }
    }

    /**
     * 56 is skipped as a multiple of 7, and 78 because it lies in the 70s; 59 passes and gives
     * ones 9.
     */
    public void loopSkippingMultiples() {
        for (int n = 1; n < 101; n += 1) {
            if (n % 7 == 0) {
                continue;
            }
            if (n / 10 == 7) {
                continue;
            }
            final int ones = n % 10;
        }
    }

    /**
     * i runs from 1 to 99, so parity alternates 1, 0, 1…
     */
    public void loopParity() {
        for (int i = 1; i < 100; i += 1) {
            final int parity = i % 2;
        }
    }

    public void loopSkippingMultiplesAgain() {
        for (int i = 1; i < 101; i += 1) {
            if (i % 7 == 0) {
                continue;
            }
            if (i / 10 == 7) {
                continue;
            }
            final int ones = i % 10;
        }
    }

    /**
     * Runs exactly ten iterations, with i going from 0 to 9; the three methods below repeat the
     * same loop.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void spinTenTimesTwice() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void spinTenTimesThrice() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void spinTenTimesFour() {
        for (int i = 0; i < 10; i += 1) {
        }
    }
}
