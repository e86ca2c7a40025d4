/*
 * Registers as a broadcast receiver whose onReceive does nothing, alongside standalone methods
 * that share no state and do not call each other. They fill a 20-entry Fibonacci table, walk 1..99
 * by parity, filter 1..100 against sevens, compare two clock reads, return the current Date, print
 * a greeting, or throw a wrapped exception.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class ClockCheckReceiver extends BroadcastReceiver {
    /**
     * Returns at once, so a broadcast delivered here triggers none of the other methods.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void generateFibonacci() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            // Starts from 1, 1 and adds the previous two entries each round, e.g. index 2 is 2 and
            // index 5 is 8; the last entry is 6765.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    public void checkOddEven() {
        int value = 1;
        while (value < 100) {
            // Alternates 1 for odd and 0 for even values, from 1 up to 99.
            int parity = value % 2;
            value++;
        }
    }

    /**
     * Always ends in a RuntimeException that wraps the checked Exception "Failed" as its cause;
     * throwFailed, triggerFailure and signalFailure do exactly the same.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; writes "Hello" with a line break to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void filterSevens() {
        int number = 1;
        while (number < 101) {
            // Skips multiples of 7 and every number from 70 to 79, e.g. 49 and 72 are skipped
            // while 100 is kept; scanSevens runs the same steps.
            if (number % 7 != 0 && number / 10 != 7) {
                int lastDigit = number % 10;
            }
            number++;
        }
    }

    public void scanSevens() {
        int number = 1;
        while (number < 101) {
            if (number % 7 != 0 && number / 10 != 7) {
                int lastDigit = number % 10;
            }
            number++;
        }
    }

    public void throwFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        final long start = System.currentTimeMillis();
        // The first branch needs the wall clock to go backwards between reads, the second needs
        // both reads in one millisecond, and otherwise the forward message prints; verifyClock
        // behaves the same.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date from the current time on each call, so two calls give two separate
     * objects.
     */
    public Date currentDateSnapshot() {
        return new Date();
    }

    public void verifyClock() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
