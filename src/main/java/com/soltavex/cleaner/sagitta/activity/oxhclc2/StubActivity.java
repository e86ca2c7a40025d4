/*
 * An Activity that calls the superclass onCreate and then sets its layout, carrying unrelated
 * stateless helpers: a wrapped throw, a helper-stepped loop, static greeting printers, a
 * paired-count scan, counting and parity loops, a clock comparison and a Fibonacci fill. None of
 * the helpers reads views or fields, so their results do not depend on the lifecycle.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class StubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required before anything else in onCreate, because the framework checks that the
        // superclass version ran.
        super.onCreate(savedInstanceState);
        // Installs the layout resource named in R; view lookups must follow this call.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_oxhclc2_activity_bwqnnd3);
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stops only once the helper returns 1000 or more; the loop body does nothing between steps.
     */
    public void runHundredStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    /**
     * Static, so it runs without an Activity instance, and it prints "Hello" regardless of the
     * array passed.
     */
    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printGreetingTwice(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printGreetingThrice(String[] arguments) {
        System.out.println("Hello");
    }

    public void scanDivisibleByThree() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public void countToTenAgain() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void parityLoop() {
        for (int index = 1; index < 100; index++) {
            int remainder = index % 2;
        }
    }

    /**
     * Compares a second and a third clock reading against the first. With start 500, then 500,
     * then 501, the forward message prints.
     */
    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void buildFibonacci() {
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        for (int index = 2; index < 20; index++) {
            // The fill builds 1, 1, 2, 3, 5, 8 and ends with 6765 at index 19, well within int
            // range.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
        }
    }
}
