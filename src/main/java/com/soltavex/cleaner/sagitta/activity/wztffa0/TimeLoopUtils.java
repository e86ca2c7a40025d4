/*
 * Standalone helpers that share no fields: two print clock-ordering messages, two always throw a
 * wrapped exception, one prints a greeting, one returns the current Date, and the rest run
 * counting or filtering loops over fixed ranges.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import java.util.Date;

public class TimeLoopUtils {
    public void reportTimeProgress() {
        long clockBefore = System.currentTimeMillis();

        // Fresh readings are taken for each test, so a wall-clock adjustment between calls can
        // select the first branch.
        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        long clockBefore = System.currentTimeMillis();

        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception e) {
            // The caught checked Exception becomes the cause of an unchecked RuntimeException, so
            // every call ends by throwing.
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is ignored; each call prints "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimes() {
        int i = 0;
        // Starting at 0 and adding 1 until the value reaches 10 gives ten passes.
        while (i < 10) {
            i += 1;
        }
    }

    public void scanSkippingSevens() {
        for (int j = 1; j < 101; j++) {
            // The tens test uses integer division: 75 fails it, while 12 passes and s becomes 2.
            if ((j % 7 != 0) && (j / 10 != 7)) {
                int s = j % 10;
            }
        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTenTicks() {
        int i = 0;
        // The body runs before the test, so i reaches 10 after ten passes.
        do {
            i++;
        } while (i < 10);
    }

    public void enumerateHundredSplits() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                // For example, a = 3 and b = 1 give c = 96, which passes, so d is 32. With a = 1
                // and b = 2, c is 97, which fails.
                if (c % 3 == 0) {
                    int d = c / 3;
                }
            }
        }
    }

    public void spinTenCycles() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public Date currentDate() {
        // Each call creates a new Date holding the current time in milliseconds.
        return new Date();
    }
}
