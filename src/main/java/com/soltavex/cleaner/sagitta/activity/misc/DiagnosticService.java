/*
 * Service whose onBind gives no binder and whose onCreate adds nothing to Service's own. Its other
 * public methods are standalone helpers that print clock-order messages, throw wrapped exceptions,
 * return the current Date or loop over fixed ranges, and they share no state.
 */
package com.soltavex.cleaner.sagitta.activity.misc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DiagnosticService extends Service {
    public Date currentDate() {
        return new Date();
    }
    public Date currentTimestamp() {
        return new Date();
    }
    /**
     * Static; args is ignored and Hello is printed on each call.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    public void reportClockDrift() {
        // The first reading is the baseline; each branch test reads the clock again, so "Time
        // stood still!" needs a later read equal to startTime, within the same millisecond.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void scanHundreds() {
        for (int i = 100; i < 1000;) {
            // Only the result of LoopStepHelper.do_ advances i; the loop repeats until that result
            // is 1000 or more.
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that bind get no IBinder to call through.
        return null;
    }
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedFailure() {
        // Always ends in a RuntimeException whose getCause() is Exception("Failed");
        // throwWrappedError below does the same.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void countSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // i divisible by 7 or between 70 and 79 is skipped: 35 and 77 skip the body, while 58
            // gives ones = 8.
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    public void reportClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void scanThousands() {
        // Same stepping as scanHundreds; scanRangeSteps below repeats it as well.
        for (int i = 100; i < 1000;) {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    public void scanRangeSteps() {
        for (int i = 100; i < 1000;) {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
}
