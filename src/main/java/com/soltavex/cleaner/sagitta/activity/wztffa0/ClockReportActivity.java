/*
 * An Android Activity whose only framework override, onCreate, sets the screen from a layout
 * resource. The other methods share no state with it or with each other. They throw a wrapped
 * exception, print clock-ordering or greeting messages to standard output, or run fixed integer
 * loops whose results stay in local variables.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

public class ClockReportActivity extends Activity {
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught immediately and rethrown as an unchecked
            // RuntimeException with the original as its cause. The method therefore always throws,
            // yet callers need no throws clause, and getCause() returns the "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the view is set; skipping it makes the
        // framework throw when the Activity starts.
        super.onCreate(savedInstanceState);

        // The layout is inflated from a generated resource id, so renaming or removing that layout
        // file breaks compilation here.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_woomvf5);
    }

    public void logClockOrder() {
        long clockBefore = System.currentTimeMillis();

        // The clock is read again for each comparison, so the printed message reflects two or
        // three separate readings, not one snapshot.
        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDrift() {
        long clockBefore = System.currentTimeMillis();

        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockTick() {
        long clockBefore = System.currentTimeMillis();

        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and takes an args array it never reads. Any call prints "Hello" once.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void enumerateSplits() {
        for (int million = 1; million < 21; million++) {
            for (int half = 1; half < 34; half++) {
                // The remainder ranges from 47 (20 and 33) to 98 (1 and 1). Only values divisible
                // by 3 reach the division; for example, 1 and 1 give 98, which is skipped.
                int remainder = 100 - million - half;

                if (remainder % 3 == 0) {
                    int trillion = remainder / 3;
                }
            }
        }
    }

    public void scanNonSevens() {
        for (int multiplier = 1; multiplier < 101; multiplier++) {
            // For 100, the tens test gives 10 and 100 % 7 is 2, so it passes with a last digit of
            // 0. By contrast, 70 fails both tests.
            if ((multiplier % 7 != 0) && (multiplier / 10 != 7)) {
                int currentValue = multiplier % 10;
            }
        }
    }

    public void scanWithoutSevens() {
        for (int n = 1; n < 101; n++) {
            if ((n % 7 != 0) && (n / 10 != 7)) {
                int number = n % 10;
            }
        }
    }

    public void fillFibonacci() {
        int[] fibonacciSequence = new int[20];

        fibonacciSequence[0] = 1;
        fibonacciSequence[1] = 1;

        for (int i = 2; i < 20; i++) {
            // Entries 0 and 1 must be seeded before the loop, because each later entry reads the
            // two slots before it.
            fibonacciSequence[i] = fibonacciSequence[i - 2] + fibonacciSequence[i - 1];
        }
    }

    public void enumerateCoinSplits() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // The same split of 100 as enumerateSplits: for example, a = 2 and b = 2 give c =
                // 96 and d = 32.
                int c = 100 - a - b;

                if (c % 3 == 0) {
                    int d = c / 3;
                }
            }
        }
    }

    public void scanSkipSevensRange() {
        for (int k = 1; k < 101; k++) {
            // k runs from 1 to 100 inclusive, since the bound 101 is exclusive.
            if ((k % 7 != 0) && (k / 10 != 7)) {
                int number = k % 10;
            }
        }
    }
}
