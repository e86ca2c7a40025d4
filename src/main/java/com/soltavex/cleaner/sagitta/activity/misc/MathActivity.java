/*
 * Activity that inflates activity_math in onCreate and otherwise carries standalone numeric and
 * logging helpers: range scans stepped by LoopStepHelper.do_, parity and skip-seven loops,
 * Fibonacci arrays, pair enumeration with a divisibility test and clock-order prints. None of them
 * shares state or calls another, so any order is valid.
 */
package com.soltavex.cleaner.sagitta.activity.misc;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class MathActivity extends Activity {
    public void scanRangeAlpha() {
        // With no update clause, i moves only by LoopStepHelper.do_'s return value, and the loop
        // stops once it is 1000 or more.
        for (int i = 100; i < 1000;) {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first so the base Activity is set up before activity_math is
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math);
    }
    /**
     * Static; args is ignored and Hello is printed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public void reportClockSource() {
        long start = System.currentTimeMillis();
        // A fresh clock read in each test means the == branch needs a read in the same millisecond
        // as start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void parityScanOdd() {
        // i from 1 to 99; parity is 1 when i is odd, e.g. 9, and 0 when even.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    public void scanRangeJumps() {
        // Same stepping loop as scanRangeAlpha.
        for (int i = 100; i < 1000;) {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    public void skipSevenValues() {
        for (int i = 1; i < 101; i++) {
            // Skips 7, 14, ... 98 and 70 to 79; 100 passes with ones = 0.
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    public void enumerateTriples() {
        // c = 100 - a - b lies in 47 to 98; a = 4, b = 6 gives 90 and quotient 30.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int quotient = c / 3;
                }
            }
        }
    }
    public void buildFibNumbers() {
        int[] subtotals = new int[20];
        // Seeds at 0 and 1 let the loop's first step read both earlier terms; the array ends at
        // 6765.
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int i = 2; i < 20; i++) {
            subtotals[i] = subtotals[i - 2] + subtotals[i - 1];
        }
    }
    public void buildFibValues() {
        // Same sequence as buildFibNumbers.
        int[] subtotals = new int[20];
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int i = 2; i < 20; i++) {
            subtotals[i] = subtotals[i - 2] + subtotals[i - 1];
        }
    }
    public void parityScanEven() {
        // Same 1 to 99 parity pass as parityScanOdd.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    public void spinTimesTen() {
        // Ten iterations, 0 to 9, with an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void enumerateCombos() {
        // Same 660-pair enumeration as enumerateTriples.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int quotient = c / 3;
                }
            }
        }
    }
}
