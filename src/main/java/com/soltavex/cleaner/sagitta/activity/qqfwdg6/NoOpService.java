/*
 * Declares an Android service that only calls the base onCreate and offers no binder. Its other
 * methods share no state and have no required order. They compare clock readings, print Hello,
 * scan pairs of small numbers for differences divisible by 3, throw RuntimeExceptions wrapping a
 * checked Exception, take parities, filter the numbers 1 to 100, and return a new Date.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class NoOpService extends Service {

    @Override
    public void onCreate() {

        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null return means binding clients get no IBinder from this service.
        return null;
    }

    public void checkClockDrift() {

        // Baseline for the comparisons; each test makes its own new clock call.
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            // Only reachable if the wall clock was moved back between calls.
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
     * b1 runs 1..20 and b2 runs 1..33, so b3 stays within 47..98; for example, b1 = 3, b2 = 4
     * gives 93 and n = 31.
     */
    public void countPartitions() {

        int b1;

        b1 = 1;
        while (b1 < 21) {
            int b2 = 1;
            while (b2 < 34) {
                int b3 = 100 - b1 - b2;
                if (b3 % 3 == 0) {
                    int n = b3 / 3;
                }
                b2 = b2 + 1;
            }
            b1 = b1 + 1;
        }

    }

    /**
     * The checked Exception never leaves the method unwrapped; callers see a RuntimeException with
     * it as the cause.
     */
    public void throwWrappedException() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedException and throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same scan with renamed counters; for example, a = 1, b = 3 gives c = 96 and t = 32.
     */
    public void scanPartitions() {

        int a;
        int b;

        a = 1;
        while (a < 21) {
            b = 1;
            while (b < 34) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int t = c / 3;
                }
                b = b + 1;
            }
            a = a + 1;
        }

    }

    /**
     * Despite the variable name, i % 2 gives parity: 1 for odd and 0 for even.
     */
    public void printParityValues() {

        for (int i = 1; i < 100; i++) {
            int lastDigit = i % 2;
        }

    }

    /**
     * Returns a new Date stamped at call time.
     */
    public Date getStartDate() {
        Date x = new Date();
        return x;
    }

    public void printParityBits() {

        for (int psw=1; psw < 100 ; psw++) {
            int rem = psw % 2;
        }

    }

    /**
     * Multiples of 7 and 70 to 79 are passed over; for example, 13 yields 3.
     */
    public void printFilteredDigits() {

        int f = 1;
        while (f < 101) {
            if ((f % 7 == 0) || (f / 10 == 7)) {
            }
            else {
                int lastDigit = f % 10;
            }
            f = f + 1;
        }

    }

    /**
     * The do-while runs the body before testing; throwaway covers 1 to 99 and exits at 100.
     */
    public void printParities() {

        int throwaway=1;

        do {

            int remainder=throwaway % 2;

            throwaway++;
        } while (throwaway<100);
    }

    public void throwWrappedFailure() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
