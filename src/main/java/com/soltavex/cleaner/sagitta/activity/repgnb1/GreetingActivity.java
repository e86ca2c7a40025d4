/*
 * An Android Activity whose onCreate only sets its layout. The class has no fields, and onCreate
 * calls none of the other methods. Those include clock comparisons that print a verdict, an
 * exception wrapper, "Hello" printers, nested counting loops, a digit filter and a Date factory.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class GreetingActivity extends Activity {

    /**
     * Reads the clock up to three times: once for start, and again in each test. "Stood still"
     * therefore needs the third reading to equal start, and the backwards branch is reachable
     * because wall-clock time can be reset.
     */
    public void reportClockStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The super call has to come first; Android raises an error at launch if onCreate never calls
     * it, and setContentView relies on the setup it performs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_repgnb1_activity_yurbdi8);
    }

    /**
     * Same three-reading comparison as reportClockStatus.
     */
    public void reportClockStatusAlt() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a checked Exception("Failed") in a RuntimeException and always throws it.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and does not read args; it only prints "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The inner test runs 20 × 33 = 660 times. c stays between 47 and 98, so c / 3 in b lies
     * between 16 and 32.
     */
    public void sumNestedLoops() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same loops and divisibility test as sumNestedLoops.
     */
    public void sumNestedLoopsAlt() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

    /**
     * Ten empty passes, i from 0 to 9.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loops and divisibility test as sumNestedLoops.
     */
    public void sumNestedLoopsThird() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

    /**
     * For example, 49 (a multiple of 7) and 77 are skipped, and 58 is kept with ones = 8.
     */
    public void scanFilteredDigits() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) { // skip multiples of 7 and 70-79
                continue;
            }
            int ones = i % 10;
        }
    }
}
