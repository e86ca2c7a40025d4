package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * Started-only service. Binding is refused, and creation does no more than the base class does.
 */
public class IdleService2 extends Service {

    /**
     * Reads the wall clock three times. currentTimeMillis follows system time, so a clock change
     * between reads can make a later reading smaller.
     */
    public void logClockOrder() {
        long tic = System.currentTimeMillis();

        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrder2() {
        long tic = System.currentTimeMillis();

        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countHundreds() {
        // Starts at 100 and ends as soon as do_ returns 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of 7 and all of 70 to 79, because 70/10 through 79/10 each give 7.
            if (i % 7 != 0 && i / 10 != 7) {
                int onesPlace = i % 10;
            }
        }
    }

    public Date newDate() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void scanTriplePartitions() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                // With x at most 20 and y at most 33, this value lies between 47 and 98.
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public void buildFibonacci() {
        // Twenty entries. The last, fib[19], is 6765, well inside int range.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void computeParity() {
        for (int i = 1; i < 100; i += 1) {
            int parity = i % 2;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder tells the system that clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void scanTriplePartitions2() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public void printSkippingSevens2() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int onesPlace = i % 10;
            }
        }
    }

    public Date newDate2() {
        return new Date();
    }
}
