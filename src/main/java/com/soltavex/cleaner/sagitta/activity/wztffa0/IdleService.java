/*
 * Runs as a started service that performs only the base onCreate and refuses binding, and holds
 * standalone helpers: a LoopStepHelper-driven loop, a wrapped-exception thrower, wall-clock
 * comparisons, a greeting printer, parity and seven filters, the current Date and a Fibonacci
 * table. No fields are shared, so apart from the Android lifecycle callbacks the methods have no
 * required order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleService extends Service {
    @Override
    public void onCreate() {
        // Only the base Service setup runs; no work starts when the service is created.
        super.onCreate();
    }

    public void runHundredsLoop() {
        // i begins at 100 and the loop continues while it is below 1000. Each new i is whatever
        // LoopStepHelper.do_ returns for the current value and the fixed arguments.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void rethrowWrapped() {
        try {
            // Always thrown and always wrapped, so the method never completes normally.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        // Because the three tests read the clock separately, the result depends on timing. A
        // reading in the same millisecond prints "Time stood still!", and a wall-clock change
        // backwards prints "Time travelling".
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

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void scanParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // Leaves out multiples of 7 and 70..79, for example 35 and 71; 12 passes through with
            // rest = 2.
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public Date currentDate() {
        // A new Date is built per call, holding the time of that call.
        return new Date();
    }

    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Twenty int slots from the seeds 1 and 1 end at fib[19] = 6765.
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }



}
