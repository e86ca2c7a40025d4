/*
 * An activity that shows one layout when created and carries standalone methods that loop over
 * fixed integer ranges, read the system clock, print to standard output or build dates. No method
 * reads or writes a field, so they share no state and can be called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * Always throws an unchecked RuntimeException whose cause is a checked Exception with the
     * message "Failed", so callers need no throws clause.
     */
    public void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Starts at 100 and leaves the empty loop only once the helper's return value reaches 1000 or
     * more.
     */
    public void iterateCoarseSteps() {
        // the next step value comes from the helper
        for (int step = 100; step < 1000; step = LoopStepHelper.do_(step, 100, step, 10, 10, step, 10, step, 1)) {
        }
    }

    public void iterateCoarseStepsAlt() {
        for (int step = 100; step < 1000; step = LoopStepHelper.do_(step, 100, step, 10, 10, step, 10, step, 1)) {
        }
    }

    /**
     * super.onCreate runs before setContentView so the framework has set up the activity before
     * the layout is attached.
     */
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_rdvxea0); }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        // Each condition reads the clock again, so later reads are compared with before; moving
        // the wall clock back can select the first branch.
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public void scanNonSevens() {
        for (int i = 1; i < 101; i++) {
            // Keeps numbers from 1 to 100 that are neither multiples of 7 nor in 70–79: 23 gives
            // digit 3, while 14 and 72 are skipped.
            if (i % 7 != 0 && i / 10 != 7) {
                int digit = i % 10;
            }
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void scanParityOne() {
        // val is 1 for odd n and 0 for even n, over n = 1 to 99.
        for (int n = 1; n < 100; n++) { int val = n % 2; }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void scanNonSevensTwo() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int digit = i % 10;
            }
        }
    }

    public void scanNonSevensThree() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int digit = i % 10;
            }
        }
    }

    public void scanNonSevensFour() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int digit = i % 10;
            }
        }
    }
}
