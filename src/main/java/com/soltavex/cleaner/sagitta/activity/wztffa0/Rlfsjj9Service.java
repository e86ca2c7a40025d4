/*
 * Service that binds to nothing and does no setup beyond the superclass. Its other methods run
 * independent loops or comparisons without fields, so calls may come in any order. These cover
 * clock sampling, helper-stepped loops, partition enumeration, parity checks over 1 to 99 and a
 * digit filter that skips sevens.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class Rlfsjj9Service extends Service {
    /**
     * A null result gives binding clients no interface to call.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * A reading below t selects the first message. If not, another reading equal to t selects the
     * second, and anything else selects the third. Example: t=7, readings 8 then 9 print the third
     * message.
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Begins at 100 and continues while the value from LoopStepHelper.do_ stays below 1000.
     */
    public void runSteppedLoop() {
        // the helper computes the next loop value
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void runSteppedScan() {
        // the helper computes the next loop value
        for (int idx = 100; idx < 1000; idx = LoopStepHelper.do_(idx, 100, idx, 10, 10, idx, 10, idx, 1)) {}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * c = 100 - a - b falls between 47 and 98. Example: a=2, b=5 gives c=93 and d=31. With a=2,
     * b=4, c=94 is not divisible by 3 and is skipped.
     */
    public void enumeratePartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) { int d = c / 3; }
            }
        }
    }

    public void scanThreePartitions() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int k = 100 - i - j;
                if (k % 3 == 0) { int m = k / 3; }
            }
        }
    }

    /**
     * n % 2 is 0 for even values, such as 4, and 1 for odd values, such as 7.
     */
    public void checkParity() {
        for (int n = 1; n < 100; n++) { int parity = n % 2; }
    }

    public void checkParityLoop() {
        for (int num = 1; num < 100; num++) { int parity = num % 2; }
    }

    public void checkParityRange() {
        for (int num = 1; num < 100; num++) { int parity = num % 2; }
    }

    public void checkParityScan() {
        for (int num = 1; num < 100; num++) { int parity = num % 2; }
    }

    /**
     * Uses the same bounds as enumeratePartitions. Example: x=10, y=30 gives z=60 and w=20.
     */
    public void countPartitions() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int z = 100 - x - y;
                if (z % 3 == 0) { int w = z / 3; }
            }
        }
    }

    /**
     * Keeps i when it is not a multiple of 7 and its tens digit is not 7. Example: 35 and 77 are
     * dropped, and 41 keeps digit 1.
     */
    public void scanSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }
}
