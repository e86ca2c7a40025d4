/*
 * An Android activity whose onCreate shows one layout resource; every other method is a
 * self-contained computation with no fields, no shared state and no required call order. The
 * methods fall into a few kinds: searches for ways to split 100, stepped loops driven by
 * LoopStepHelper.do_, a fixed Fibonacci table, parity checks, comparisons of clock readings, a
 * greeting print, and a method that rethrows a wrapped exception.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class ClockActivity extends Activity {
    /**
     * start holds one clock reading, and each branch test takes a fresh one, so the equality test
     * compares a later reading than the less-than test. Wall-clock time can be set backwards,
     * which is the only way the first branch is reached.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkHundredPartitions() {
        // a runs 1 to 20 and b runs 1 to 33, and c is what is left of 100. Only when c is a
        // multiple of 3 is d = c / 3 taken, so every kept triple satisfies a + b + 3d = 100.
        // Example: a = 1, b = 3 gives c = 96 and d = 32, while a = 1, b = 1 gives c = 98 and is
        // skipped.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void scanHundredPartitions() {
        // Walks the same a and b ranges with the same divisibility-by-3 filter as
        // checkHundredPartitions.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void runSteppedLoop() {
        // i starts at 100 and the loop runs while i < 1000. Each next i is whatever
        // LoopStepHelper.do_ returns for these arguments, so the number of passes depends on that
        // helper.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    public void reportTimeDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void printFibonacci() {
        // Seeded with two 1s, each entry is the sum of the two before it, so entry 19 is 6765,
        // well within int range.
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    /**
     * args is not read, and the method only prints Hello to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void enumeratePartitions() {
        // This is a third copy of the a, b search: the pair is kept only when 100 - a - b divides
        // evenly by 3.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void runSteppedCount() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    /**
     * Android requires the superclass onCreate to run. After that, the layout resource becomes
     * this activity's content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_oxhclc2_activity_ymhtkg6);
    }

    public void loopParity() {
        // p is 1 for odd i and 0 for even i, over 1 to 99.
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown
     * wrapped in a RuntimeException, so callers need no throws clause and see "Failed" as the
     * cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
