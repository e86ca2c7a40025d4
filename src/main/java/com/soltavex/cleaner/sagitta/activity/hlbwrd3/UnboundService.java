package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * A Service that cannot be bound. Its routines are self-contained and share no fields.
 */
public class UnboundService extends Service {
    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundreds() {
        // The loop ends only after do_ produces a value of at least 1000.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }
    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundredsSteps() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }
    /**
     * Prints greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints greeting.
     */
    public static void printGreetingAlt(String[] args) {
        // args is unused by the body, so any array or null works.
        System.out.println("Hello");
    }
    /**
     * Captures today.
     */
    public Date currentTimestamp() {
        Date today = new Date();
        return today;
    }
    /**
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void countChangeCombinations() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // remaining = 100 - i - j, e.g. i = 3, j = 4 gives 93, so k = 31.
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
        }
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
     * Loops ten times.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {}
    }
    /**
     * Not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Binding attempts get no IBinder back, so no client can call into this service.
        return null;
    }
    /**
     * Runs an empty ten-step loop.
     */
    public void pauseTenCycles() {
        for (int i = 0; i < 10; i += 1) {}
    }
    /**
     * Skips multiples of seven and the seventies.
     */
    public void skipSevenMultiples() {

        for (int i = 1; i < 101; i++) {
            // Integer division groups 70 to 79, so 79 / 10 == 7 is skipped while 80 is kept with j
            // = 0.
            if(i % 7 == 0 || i / 10 == 7)
                continue;
            int j = i % 10;
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    /**
     * Scans odd even.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }
    /**
     * Returns today.
     */
    public Date currentDate() {
        // A new mutable Date per call, set to the current wall-clock time.
        Date today = new Date();
        return today;
    }
}
