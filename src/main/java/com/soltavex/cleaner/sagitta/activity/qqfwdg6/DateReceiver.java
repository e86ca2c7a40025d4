/*
 * BroadcastReceiver whose onReceive is empty, so delivered broadcasts change nothing; its methods
 * share no fields and may be called in any order. One method counts from 100 toward 1000, taking
 * each next value from LoopStepHelper.do_. The others throw a wrapped exception, print, return new
 * Date objects, or scan fixed ranges with modulo and division tests.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DateReceiver extends BroadcastReceiver {
    /**
     * The loop continues while the helper's returned value stays below 1000, so it ends only when
     * that result reaches 1000 or more.
     */
    public void runCountingLoop() {
        // the step is computed by the shared helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    /**
     * An empty body means no work is done for any Intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Each call throws a RuntimeException wrapping an Exception with message "Failed", so callers
     * see an unchecked failure every time.
     */
    public void throwError() {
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
     * 49 is skipped as a multiple of 7, and 75 is skipped for being in the 70s; 81 passes both
     * tests and gives ones 1.
     */
    public void loopSkippingMultiples() {
        for (int number = 1; number < 101; number += 1) {
            if (number % 7 == 0) {
                continue;
            }
            if (number / 10 == 7) {
                continue;
            }
            final int ones = number % 10;
        }
    }

    public void loopParityTwice() {
        for (int num = 1; num < 100; num += 1) {
            final int modulo = num % 2;
        }
    }

    /**
     * Each call returns a new Date stamped with the current time.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createDateAlt() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int loop = 0; loop < 10; loop += 1) {
        }
    }

    /**
     * alpha takes 1 to 20 and beta 1 to 33; total = 100 - alpha - beta, so 4 and 3 give 93, which
     * divides by 3 to make gamma 31.
     */
    public void findCombinations() {
        for (int alpha = 1; alpha < 21; alpha += 1) {
            for (int beta = 1; beta < 34; beta += 1) {
                final int total = 100 - alpha - beta;
                if (total % 3 == 0) {
                    final int gamma = total / 3;
                }
            }
        }
    }

    public void loopSkippingMultiplesAgain() {
        for (int number = 1; number < 101; number += 1) {
            if (number % 7 == 0) {
                continue;
            }
            if (number / 10 == 7) {
                continue;
            }
            final int ones = number % 10;
        }
    }

    /**
     * num runs from 1 to 99, and modulo is 1 for odd and 0 for even values.
     */
    public void loopParityAgain() {
        for (int num = 1; num < 100; num += 1) {
            final int modulo = num % 2;
        }
    }

    public Date createDateAlt2() {
        return new Date();
    }
}
