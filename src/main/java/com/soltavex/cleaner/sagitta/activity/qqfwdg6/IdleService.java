/*
 * Declares an Android service that only calls the base onCreate and returns no binder from onBind.
 * Its other methods keep no shared state. They compare clock readings, walk 1..100 with digit
 * filters, scan small pairs for values divisible by 3, count to ten, fill a Fibonacci array, take
 * parities, or return new Date objects.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class IdleService extends Service {

    @Override
    public void onCreate() {

        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null leaves binding clients with no interface to call.
        return null;
    }

    public void checkClockDrift() {

        long drift = System.currentTimeMillis();
        // Each test reads the clock afresh, so the comparisons use different readings against the
        // one baseline.
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Skips multiples of 7 and 70 to 79 (for example 63 and 77); otherwise it takes the last
     * digit, so 58 gives 8.
     */
    public void printFilteredNumbers() {
        int i = 1;
        while (i < 101) {
            if ((i % 7 == 0) || (i / 10 == 7)) {
            } else {
                int curr = i % 10;
            }
            i = i + 1;
        }
    }

    /**
     * ones = 100 - hundreds - tens ranges from 47 to 98; for example, hundreds = 2, tens = 2 gives
     * 96, and its third, 32, is kept.
     */
    public void scanPartitions() {
        int hundreds;
        int tens;

        hundreds = 1;
        while (hundreds < 21) {
            tens = 1;
            while (tens < 34) {
                int ones = 100 - hundreds - tens;
                if (ones % 3 == 0) {
                    int noOfWays = ones / 3;
                }
                tens = tens + 1;
            }
            hundreds = hundreds + 1;
        }
    }

    /**
     * Like getCurrentTimestamp and getCreationDate, builds a distinct Date holding the current
     * time on every call.
     */
    public Date getStartDate() {
        Date x = new Date();
        return x;
    }

    public void waitBriefly() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    public Date getCurrentTimestamp() {
        Date x = new Date();
        return x;
    }

    public Date getCreationDate() {
        Date x = new Date();
        return x;
    }

    /**
     * Do-while fill of 20 Fibonacci values ending with data[19] = 6765; the body may run before
     * the test because index 2 is always in range.
     */
    public void computeFibonacci() {
        int[] data = new int[20];
        data[0] = 1;
        data[1] = 1;
        int i = 2;
        do {
            data[i] = data[i - 2] + data[i - 1];
            i = i + 1;
        } while (i < 20);
    }

    /**
     * The for form of the 1..100 filter; the increment in the header replaces the explicit i = i +
     * 1.
     */
    public void printSkippedDigits() {
        int x = 1;
        for (; x < 101; x++) {
            if ((x % 7 == 0) || (x / 10 == 7)) {
            } else {
                int curr = x % 10;
            }
        }
    }

    public void spinBriefly() {
        int y = 0;
        for (; y < 10; y++) {
        }
    }

    /**
     * d % 2 alternates 1, 0, 1 over d from 1 to 99.
     */
    public void printParities() {
        for (int d = 1; d < 100; d++) {
            int parity = d % 2;
        }
    }

}
