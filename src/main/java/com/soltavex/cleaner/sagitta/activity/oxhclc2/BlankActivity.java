/*
 * Shows one layout when the activity is created. The other public methods share no fields and can
 * be called in any order. They return the current time as a new Date, print a fixed greeting, or
 * step through fixed integer ranges, such as a 20-term Fibonacci table or pairs whose sum is taken
 * away from 100.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base class must finish its own creation first, because the framework throws
        // when an activity skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_oxhclc2_activity_trplvk10);
    }

    /**
     * Each call builds a new Date for the moment of the call, so two calls give separate objects
     * whose times may differ by a few milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * i starts at 100 and the loop runs only while i stays below 1000. Whether the loop ever
     * stops, and how quickly, depends entirely on the helper's return value.
     */
    public void idleWait() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void printCombinations() {
        // x1 runs from 1 to 20 and x2 from 1 to 33, and x3 is what is left of 100. For example,
        // x1=1 and x2=3 give 96, which divides by 3 to become 32, while x1=1 and x2=1 give 98,
        // which stays as it is.
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public void printCombinationsTwo() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public void printCombinationsThree() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void printFibonacci() {
        int arraySize = 20;
        int[] fibonacci = new int[arraySize];

        fibonacci[0] = 1;
        fibonacci[1] = 1;

        // Each entry is the sum of the two before it, starting from 1, 1, so fibonacci[19] ends at
        // 6765, well within int range.
        for (int i = 2; i < arraySize; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void printNonSevenNumbers() {
        for (int i = 1; i < 101; i++) {
            // Skips every multiple of 7 and every number from 70 to 79. For example, 14 and 75 are
            // skipped, while 80 and 100 pass and both give lastDigit 0.
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }
}
