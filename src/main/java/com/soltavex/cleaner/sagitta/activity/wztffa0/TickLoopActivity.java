/*
 * An Android Activity that sets its layout in onCreate and carries independent routines with no
 * shared state. Three of them compare successive clock readings and print the outcome, two print
 * "Hello", and the rest either count to ten with empty or increment-only bodies, fill a Fibonacci
 * array, or split 100 into parts.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

public class TickLoopActivity extends Activity {
    public void checkTimeOrder() {
        long clockBefore = System.currentTimeMillis();

        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, or Android throws when the Activity is created.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_ykyksk10);
    }

    public void compareClockReadings() {
        long tick1 = System.currentTimeMillis();

        // The "stood still" branch compares tick1 with a third reading, not the second, so
        // back-to-back calls within one millisecond select it.
        if (tick1 > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (tick1 == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOrder() {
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
     * Static, ignores its args array, and prints "Hello" on each call.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public void pauseLoop() {
        // The empty body means the loop only advances times from 0 to 10, ten iterations in all.
        for (int times = 0; times < 10; times++) {
        }
    }

    public void fillFibonacciArray() {
        int[] fibArray = new int[20];

        fibArray[0] = 1;
        fibArray[1] = 1;

        for (int idx = 2; idx < 20; idx++) {
            // Each step reads two earlier slots, so the loop must start at index 2 after both
            // seeds are set.
            fibArray[idx] = fibArray[idx - 2] + fibArray[idx - 1];
        }
    }

    public void idleTicks() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void waitCycles() {
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    public void spinCycles() {
        int index = 0;

        // The do-while body runs before the test, but starting at 0 still gives exactly ten
        // increments.
        do {
            index++;
        } while (index < 10);
    }

    public void enumerateCombos() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                // x3 stays between 47 and 98. For example, x1 = 5 and x2 = 5 give 90, which is
                // divisible by 3, so x4 is 30.
                int x3 = 100 - x1 - x2;

                if (x3 % 3 == 0) {
                    int x4 = x3 / 3;
                }
            }
        }
    }

    public void tickTenTimes() {
        // Another ten-pass loop with an empty body; i3 ends at 10.
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }
}
