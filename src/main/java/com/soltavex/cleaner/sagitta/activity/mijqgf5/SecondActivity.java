/*
 * An Activity that sets its layout in onCreate and otherwise carries standalone methods with no
 * shared state. Three methods compare successive clock reads and three throw wrapped exceptions.
 * Two loops take their step from LoopStepHelper.do_, and the rest print or run fixed loops, so
 * their results do not depend on lifecycle or call order.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class SecondActivity extends Activity {

    public void throwError() {
        // Rethrows the checked Exception as a RuntimeException, so callers see an unchecked
        // exception with the original as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch is reachable as well as the equal and later cases.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftAgain() {
        // Same three-read comparison as checkClockDrift, so two calls can print different lines.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call comes first because Activity requires it before the window content is
        // set.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as the full content view.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_mijqgf5_activity_iphuze4);
    }

    public void throwErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepLoop() {
        // Starts at 100 and continues while i is below 1000; every later value of i is whatever
        // LoopStepHelper.do_ returns for these arguments.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void stepLoopAgain() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * Writes Hello to standard output and ignores args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void emptyLoop() {
        // Runs exactly ten empty iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // Keeps a + b + 3c equal to 100; for example, a=4 and b=3 give remainder 93 and
                // c=31.
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }
}
