/*
 * Runs an Android activity that inflates one layout when created. Next to it sit self-contained
 * helpers: a wall-clock comparison that prints one of three messages, methods that always throw an
 * unchecked exception, fixed counting loops and a Date factory. No fields are shared and no helper
 * calls another, so they can be used in any order.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class DemoActivity extends Activity {

    public void reportClockDirection() {
        long time = System.currentTimeMillis();
        // Each branch reads the clock afresh. The first fires only if the system clock was set
        // back after time was taken, and the second only if the new read falls in the same
        // millisecond.
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception in RuntimeException lets the method omit a throws
            // clause. Callers always get a RuntimeException whose cause carries the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if the base onCreate is not called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_tjhvke4_activity_baanbi8);
    }

    public void wrapAndThrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinThroughRange() {
        // Starts at 100 and loops while i is below 1000, with each next i supplied by
        // LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * args is ignored. The method only prints Hello, with a newline, to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void scanSplitCombos() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                // b stops at 33, so c never drops below 47 and never goes negative.
                if (c % 3 == 0) c /= 3;
            }
    }

    public void enumerateSplits() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) c /= 3;
            }
    }

    public Date timestampNow() {
        // The Date holds the instant of the call, to millisecond precision.
        return new Date();
    }

}
