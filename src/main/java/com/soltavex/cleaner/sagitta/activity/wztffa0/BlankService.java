/*
 * Sets up an Android service that offers nothing to binding clients, plus standalone helpers that
 * print to standard output, create Date objects or run small counting loops. No fields are
 * declared, so the helpers share no state and can be called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BlankService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a client that binds receives no IBinder to call into.
        return null;
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // Each comparison reads the clock again, so the later reads are checked against the first
        // one; a wall clock set backwards between reads takes the first branch.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public java.util.Date currentDate() {return new java.util.Date();
    }

    public void emptyTenLoop() {
        for (int interval = 0; interval < 10; ++interval)
            /* empty loop */;
    }

    public void spinTenTimes() {
        for (int window = 0; window < 10; ++window)
            /* empty loop */;
    }

    public void scanSevenFreeRange() {
        // Visits 1 to 100 and passes only values that are neither multiples of 7 nor in 70 to 79;
        // for 23 the last digit computed is 3, while 14 and 75 are skipped.
        for (int dataPoint = 1; dataPoint < 101; ++dataPoint)
            if (dataPoint % 7 != 0)
                if (dataPoint / 10 != 7) {
                    int adjustment = dataPoint % 10;
                }
    }

    public void pauseTenTimes() {
        for (int cycle = 0; cycle < 10; ++cycle)
            /* empty loop */;
    }

    public void countTenTimes() {
        for (int n = 0; n < 10; ++n)
            /* empty loop */;
    }

    public void nestedLoopCount() {
        for (int n1 = 1; n1 < 21; ++n1)
            for (int n2 = 1; n2 < 34; ++n2) {
                int n3 = 100 - n1 - n2;
                if (n3 % 3 == 0) {
                    int n = n3 / 3;
                }
            }
    }

    public void buildFibonacciArray() {
        int[] arraySequence = new int[20];
        arraySequence[0] = 1;
        arraySequence[1] = 1;
        for (int i = 2; i < arraySequence.length; ++i)
            arraySequence[i] = arraySequence[i - 2] + arraySequence[i - 1];
    }

    public void nestedLoopSums() {
        for (int seconds1 = 1; seconds1 < 21; ++seconds1)
            for (int seconds2 = 1; seconds2 < 34; ++seconds2) {
                int seconds3 = 100 - seconds1 - seconds2;
                if (seconds3 % 3 == 0) {
                    int seconds = seconds3 / 3;
                }
            }
    }

    public java.util.Date timestampDate() {return new java.util.Date();
    }
}
