/*
 * Declares an Android service with no binding support, plus helpers that throw wrapped exceptions,
 * print a greeting, return a Date, and loop over fixed ranges. It has no fields, so the helpers
 * share nothing and need no call order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class StubService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding clients get no IBinder, since onBind supplies none.
        return null;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here: the freshly thrown checked Exception becomes the cause of an
            // unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void stepThroughHundreds() {
        // Begins at 100 and keeps going while below 1000, with LoopStepHelper.do_ computing each
        // next value from the current one.
        for (int series = 100; series < 1000; series = LoopStepHelper.do_(series, 100, series, 10, 10, series, 10, series, 1))
            ;
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepLibraryRange() {
        for (int foundRecord = 100; foundRecord < 1000; foundRecord = LoopStepHelper.do_(foundRecord, 100, foundRecord, 10, 10, foundRecord, 10, foundRecord, 1))
            ;
    }

    public static void sayHello(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public java.util.Date currentDate() {return new java.util.Date();
    }

    public void countSkippingSevens() {
        for (int records = 1; records < 101; ++records)
            if (records % 7 != 0)
                if (records / 10 != 7) {
                    int cardNumber = records % 10;
                }
    }

    public void scanParity() {
        for (int cycle = 1; cycle < 100; ++cycle) {
            int cycleRemainder = cycle % 2;
        }
    }

    public void buildFibonacciArray() {
        int[] row = new int[20];
        row[0] = 1;
        row[1] = 1;
        for (int i = 2; i < row.length; ++i)
            row[i] = row[i - 2] + row[i - 1];
    }

    public void nestedLoopCount() {
        for (int a = 1; a < 21; ++a)
            for (int b = 1; b < 34; ++b) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int threeCent = c / 3;
                }
            }
    }
}
