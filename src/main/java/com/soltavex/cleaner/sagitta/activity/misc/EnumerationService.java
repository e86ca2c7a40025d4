/*
 * Service that offers no binding and, on creation, runs only Service's own setup. Its remaining
 * methods are self-contained routines: Fibonacci arrays built in a local int[20], a nested loop
 * over pairs with a divisibility test, a skip-seven count, clock-order prints and always-throwing
 * wrappers. No method touches a field or another method, so nothing depends on call order.
 */
package com.soltavex.cleaner.sagitta.activity.misc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class EnumerationService extends Service {
    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // A value is skipped when divisible by 7 or its tens digit is 7; 63 and 75 skip, 41
            // gives ones = 1.
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    public void buildFibSequence() {
        int[] subtotals = new int[20];
        // Both seeds are needed because the loop reads i - 2 and i - 1 from i = 2 on.
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int i = 2; i < 20; i++) {
            // Fills 1, 1, 2, 3, 5, 8 and so on; subtotals[19] ends at 6765, well within int range.
            subtotals[i] = subtotals[i - 2] + subtotals[i - 1];
        }
    }
    public void enumeratePartitions() {
        // a from 1 to 20 and b from 1 to 33 give 660 pairs, and c = 100 - a - b ranges from 47 to
        // 98.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                // Only c divisible by 3 yields a quotient; a = 2, b = 5 gives c = 93 and quotient
                // 31.
                if (c % 3 == 0) {
                    int quotient = c / 3;
                }
            }
        }
    }
    /**
     * Same pair loop and test as enumeratePartitions.
     */
    public void enumeratePairs() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int quotient = c / 3;
                }
            }
        }
    }
    public Date currentDateInstant() {
        // A new Date is built per call, so two calls can return different instants.
        return new Date();
    }
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means bound clients get nothing to call through.
        return null;
    }
    public void reportClockFlow() {
        long start = System.currentTimeMillis();
        // Each branch condition reads the clock again instead of reusing one value, so the printed
        // message reflects readings taken after start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void buildFibList() {
        // Same two-seed recurrence as buildFibSequence, ending at 6765.
        int[] subtotals = new int[20];
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int i = 2; i < 20; i++) {
            subtotals[i] = subtotals[i - 2] + subtotals[i - 1];
        }
    }
    public void reportClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    public void onCreate() {
        // Only the base Service setup runs here.
        super.onCreate();
    }
    public void throwWrappedTrace() {
        try {
            // Always throws; the RuntimeException carries Exception("Failed") as its cause.
            // throwWrappedCause and throwWrappedCrash behave the same.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportClockMotion() {
        // Same clock comparison as reportClockFlow.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
