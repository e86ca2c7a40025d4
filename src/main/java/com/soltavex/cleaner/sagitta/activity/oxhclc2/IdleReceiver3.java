package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class IdleReceiver3 extends BroadcastReceiver {
    /**
     * Empty handler: every delivered broadcast is accepted and ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeDirection() {
        long start = System.currentTimeMillis();

        // After a system time change a later wall-clock reading can be smaller; the else-if takes
        // yet another reading.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkSkipSevens() {
        for (int i = 1; i < 101; i++) {
            // Multiples of 7 and the whole 70s are skipped; 100 is still visited.
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void scanPartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void printFibonacci() {
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public Date getDateTime() {
        return new Date();
    }

    /**
     * args is never read, so a null or empty array prints the same "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkHundredPartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // c is never below 47, so the remainder test sees only positive values.
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void checkParity() {
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

    public void checkSkipSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
}
