package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * An Activity whose only lifecycle work is showing its layout. The other routines are independent
 * of it.
 */
public class Xtufxf5Activity extends Activity {
    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundreds() {
        // Progress depends only on do_. The loop has no body and exits once the value reaches
        // 1000.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }
    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockSkew() {
        long now = java.lang.System.currentTimeMillis();
        // Rereading the clock in each test means the two conditions do not see the same value.
        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundredsSteps() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }
    /**
     * Inflates UI.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before the layout is set. Omitting it makes the framework
        // throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class of com.soltavex.cleaner.sagitta, so renaming
        // the layout file breaks this reference at compile time.
        setContentView(com.soltavex.cleaner.sagitta.R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_xtufxf5);
    }
    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockDirection() {
        long now = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints a greeting.
     */
    public static void printGreeting(String[] args) {
        // Static and ignores args, so it needs no Activity instance and accepts null.
        System.out.println("Hello");
    }
    /**
     * Prints a greeting.
     */
    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void countChangeCombinations() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // i from 1 to 20 and j from 1 to 33 keep remaining between 47 and 98, e.g. i = 4,
                // j = 5 gives 91, which is not divisible by three and so yields no k.
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
        }
    }
    /**
     * Scans numbers for parity.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }
    /**
     * Returns today.
     */
    public Date currentTimestamp() {
        // Each call allocates a new Date holding the current wall-clock time.
        Date today = new Date();
        return today;
    }
    /**
     * Runs 10 times.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {}
    }
    /**
     * Skips multiples of seven and the seventies.
     */
    public void filterSevenNumbers() {

        for (int i = 1; i < 101; i++) {
            // A number is dropped if either test holds, e.g. 14 by the first and 73 by the second.
            // 77 meets both and is dropped once.
            if(i % 7 == 0 || i / 10 == 7)
                continue;
            int j = i % 10;
        }
    }
    /**
     * Returns the current date.
     */
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
}
