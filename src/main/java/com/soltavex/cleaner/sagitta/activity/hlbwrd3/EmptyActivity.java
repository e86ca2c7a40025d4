/*
 * An activity that shows one layout when created and carries independent helper methods. These
 * methods throw a wrapped exception, step a loop through an external helper, compare clock reads,
 * print, build dates, fill Fibonacci arrays or scan number ranges. No fields are touched, so the
 * methods share no state and need no call order.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class EmptyActivity extends Activity {

    public void iterateCoarseSteps() {
        // the next step value comes from the helper
        for (int step = 100; step < 1000; step = LoopStepHelper.do_(step, 100, step, 10, 10, step, 10, step, 1)) {
        }
    }

    public void raiseWrappedError() {
        // Wrapping the checked exception means the failure reaches callers as a RuntimeException
        // whose cause carries "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        // The second and third clock reads happen after before was taken, so "Time stood still!"
        // needs the third read to land in the same millisecond.
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The framework expects super.onCreate to be called before the layout is set.
     */
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_twntng6); }

    public void checkClockOrderAlt() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else System.out.println("Ok, time still moving forward");
    }

    public void iterateCoarseStepsAlt() {
        for (int step = 100; step < 1000; step = LoopStepHelper.do_(step, 100, step, 10, 10, step, 10, step, 1)) {
        }
    }

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public void fillFibonacciSequence() {
        // The first two slots are seeded with 1 so each later slot sums the two before it: 2, 3,
        // 5, 8, and so on, ending at seq[19] = 6765, well within int range.
        int[] seq = new int[20]; seq[0] = 1; seq[1] = 1;
        for (int i = 2; i < 20; i++) {
            seq[i] = seq[i-2] + seq[i-1];
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void scanNonSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int digit = i % 10;
            }
        }
    }

    public void scanCombinations() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                // z runs from 47 (x=20, y=33) to 98 (x=1, y=1); for x=1, y=3, z is 96 and the
                // quotient is 32.
                int z = 100 - x - y;
                if (z % 3 == 0) { int remainder = z / 3; }
            }
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void fillFibonacciTable() {
        int[] seq = new int[20]; seq[0] = 1; seq[1] = 1;
        for (int i = 2; i < 20; i++) {
            seq[i] = seq[i-2] + seq[i-1];
        }
    }
}
