/*
 * Service that gives no binder and runs only Service's own setup on creation. Its public methods
 * stand alone: Fibonacci arrays, a parity loop, static Hello printers, an exception wrapper, a
 * stepped range scan, a clock-order print, a skip-seven loop and Date getters. Nothing is shared,
 * so call order does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.misc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class UtilityService extends Service {
    public void buildFibCache() {
        // Two seeds let the loop's first sum read defined terms; subtotals[19] ends at 6765.
        int[] subtotals = new int[20];
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int i = 2; i < 20; i++) {
            subtotals[i] = subtotals[i - 2] + subtotals[i - 1];
        }
    }
    /**
     * Each call returns a new Date for the current time.
     */
    public Date currentDateValue() {
        return new Date();
    }
    public void parityScanLoop() {
        // status is 1 for odd i and 0 for even, e.g. 12 gives 0.
        for (int i = 1; i < 100; i++) {
            int status = i % 2;
        }
    }
    /**
     * Static; args is ignored and Hello is printed, as in printWelcome.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    @Override
    public void onCreate() {
        // Only the base Service setup runs.
        super.onCreate();
    }
    public void throwWrappedSignal() {
        // Always throws RuntimeException with Exception("Failed") as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void scanRangeHops() {
        // i is replaced by LoopStepHelper.do_'s result on each pass; the loop ends when it is 1000
        // or more.
        for (int i = 100; i < 1000;) {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    public void buildFibSnapshot() {
        // Same recurrence as buildFibCache, indexed by lc.
        int[] subtotals = new int[20];
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int lc = 2; lc < 20; lc++) {
            subtotals[lc] = subtotals[lc - 2] + subtotals[lc - 1];
        }
    }
    public void spinTenRounds() {
        // Ten passes, 0 to 9, with an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void reportClockSnapshot() {
        // startTime is the baseline; each test rereads the clock, so the == branch needs a read in
        // the same millisecond.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    public void skipSevenNumbers() {
        // Skips 7, 70 to 79 and other multiples of 7; 95 gives ones = 5.
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    /**
     * Returns a fresh Date per call.
     */
    public Date currentDateTime() {
        return new Date();
    }
}
