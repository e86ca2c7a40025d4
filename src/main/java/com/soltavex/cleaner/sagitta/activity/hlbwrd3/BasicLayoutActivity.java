/*
 * Activity that shows one layout resource when created. The class has no fields, so its other
 * public methods share no state. Each runs a self-contained routine on the clock, on exceptions or
 * on fixed integer ranges. onCreate calls none of them, so they run only when other code invokes
 * them on the instance.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class BasicLayoutActivity extends Activity {

    /**
     * Takes one millisecond reading and then compares it with fresh readings. Each condition calls
     * the clock again, so the equality test sees a third value. For example, lastTick 1000, second
     * read 1000 and third read 1001 prints the forward message.
     */
    public void compareClockTicks() {
        final long lastTick = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception with message "Failed" and wraps it. The method never returns
     * normally, and callers get a RuntimeException whose cause carries that message.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as rethrowFailure, so callers need not declare a checked exception.
     */
    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts at 100 and ends once LoopStepHelper.do_ returns 1000 or more, so the number of passes
     * rests entirely on that call.
     */
    public void scanRange() {
        // the next index is computed by the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; leaving it out makes the framework throw when the
        // Activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_cpuwge4);
    }

    /**
     * The same three-way clock comparison as compareClockTicks, with the same extra clock reads.
     */
    public void checkClockDrift() {
        final long lastTick = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception.
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, and args is never read; it prints one line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Tries i from 1 to 20 and j from 1 to 33, sets k = 100 - i - j, and derives l = k / 3 only
     * when k divides by 3. For example, i=1, j=3 gives k=96 and l=32, while i=1, j=1 gives k=98
     * and is skipped.
     */
    public void enumerateTriplets() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    public void scanFilteredNumbers() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of 7 and, through integer division, every value from 70 to 79. For
            // example, 14 and 73 are skipped, and 80 goes on to the multiple-of-ten test.
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Applies the same filter as scanFilteredNumbers over 1 to 100.
     */
    public void scanFilteredValues() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }
}
