/*
 * Service whose onCreate does nothing beyond the superclass setup and which refuses binding. The
 * remaining methods share no fields and need no call order; each computes values into locals,
 * returns a fresh timestamp or throws.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class BackgroundService extends Service {

    /**
     * Returning null from onBind means a client that tries to bind gets no IBinder, so this
     * service can be started but not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        // With these two seeds, fib[2]=2, fib[3]=3 and fib[19]=6765, all well within int range;
        // the array stays local and nothing is returned.
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepRangeAgain() {
        // The loop runs while i is below 1000, and each next value comes from LoopStepHelper.do_,
        // so whether and when it ends depends on that helper.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void stepRange() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepRangeThird() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of 7 and, by integer division, every value from 70 to 79; for 23 the
            // digit is 3.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }
}
