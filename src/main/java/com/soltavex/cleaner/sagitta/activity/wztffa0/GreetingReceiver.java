/*
 * Receives broadcasts without acting on them and holds standalone routines: a wrapped-exception
 * thrower, two wall-clock comparisons, four greeting printers, filters over 1..100 and scans of
 * sums divisible by three. Methods with different names but the same bodies behave the same, and
 * since there are no fields, none relies on another having run.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GreetingReceiver extends BroadcastReceiver {
    /**
     * Every intent is accepted and ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void throwWrappedFailure() {
        try {
            // The catch always runs, so the method never returns normally; callers see a
            // RuntimeException whose cause's message is "Failed".
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        // Up to three readings are taken. The second is tested for being below curr, and a third
        // only if the second was not. The backwards branch needs a wall-clock change between
        // reads, and the "stood still" branch needs the third read to fall in curr's millisecond.
        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockReadings() {
        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args; printBanner, printNotice and printSalutation below print the same
     * "Hello" line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // Skipped values are the multiples of 7 and the block 70..79, 22 in all. A kept value
            // such as 86 yields rest = 6.
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void scanThirdSums() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // With i in 1..20 and j in 1..33, k stays within 47..98. For i = 4, j = 3, k = 93
                // divides by three and l = 31.
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    public void countSumsDivisibleByThree() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    public void filterSevenExcluded() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void scanParity() {
        for (int i = 1; i < 100; i++) {
            // Walks 1 to 99 testing parity; neither branch does anything.
            if (i % 2 == 0) {
            } else {
            }
        }
    }
}
