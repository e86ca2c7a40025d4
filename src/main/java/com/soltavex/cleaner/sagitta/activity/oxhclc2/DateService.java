/*
 * An Android service with no binding interface and a creation step that only calls the superclass.
 * The remaining methods are standalone: digit and multiple-of-7 filtering, partition search,
 * parity, clock comparison, Fibonacci filling, exception wrapping and current-date creation, with
 * no shared state.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class DateService extends Service {
    /**
     * A number is skipped if it is a multiple of 7 or in the seventies. Example: 49 and 75 are
     * skipped, while 58 gives ones = 8.
     */
    public void checkSkipSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }

    public void rangeCheckSkipSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }

    public void checkHundredPartitions() {
        // Only pairs whose remainder from 100 divides by 3 reach d. For example, a = 1, b = 6
        // gives c = 93 and d = 31.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void emptyLoop() {
        // Ten empty iterations, with i running 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopParity() {
        // p alternates 1, 0, 1 and so on as i runs from 1 to 99.
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

    public void scanHundredPartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void checkTimeDirection() {
        // Each branch test takes a new reading. Equality holds only when the reading falls in the
        // same millisecond as start.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * args is not read, and the method prints Hello once.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The checked exception is converted to an unchecked one, so no throws clause is needed and
     * the call always fails.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printFibonacci() {
        // After the two seeds, index 2 is 2, index 3 is 3, and so on up to 6765 at index 19.
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void checkParity() {
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

    public Date getDateTime() {
        // Returns a new Date for the moment of the call.
        return new Date();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
