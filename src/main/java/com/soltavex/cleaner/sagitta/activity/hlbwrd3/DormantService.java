package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * A Service that refuses binding. Its routines keep nothing between calls, so repeated calls
 * behave identically.
 */
public class DormantService extends Service {
    /**
     * Throws a checked exception wrapped in a RuntimeException.
     */
    public void throwWrappedException() {
        try {
            // Nothing after a call to this method runs, because the wrapped "Failed" exception
            // always escapes as a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundreds() {
        // Termination rests entirely on do_ eventually returning a value of 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }
    /**
     * Prints a greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Spins ten times.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {}
    }
    /**
     * Runs an empty ten-step loop.
     */
    public void pauseTenCycles() {
        for (int i = 0; i < 10; i += 1) {}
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
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void countChangeCombinations() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // With i up to 20 and j up to 33, remaining stays between 47 and 98. It is never
                // negative, and k is an exact third, e.g. i = 1, j = 3 gives 96 and k = 32.
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
        }
    }
    /**
     * Unsupported binder result.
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
     * Scans numbers for odd/even.
     */
    public void scanOddEven() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }
    /**
     * Captures current timestamp.
     */
    public Date currentTimestamp() {
        // Each call builds a new mutable Date, so a caller may change it without affecting anyone
        // else.
        Date today = new Date();
        return today;
    }
    /**
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void enumerateChangeWays() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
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
    public void tallyParity() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }
    /**
     * Skips multiples of seven and the seventies.
     */
    public void filterSevenNumbers() {

        for (int i = 1; i < 101; i++) {
            // 70 through 79 are skipped by integer division even when not multiples of seven, e.g.
            // 71.
            if(i % 7 == 0 || i / 10 == 7)
                continue;
            int j = i % 10;
        }
    }
}
