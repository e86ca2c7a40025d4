/*
 * Declares an Android service whose onCreate only defers to the base class and whose onBind hands
 * out no binder. The remaining methods share no state and may run in any order. They walk fixed
 * ranges, fill 20-entry Fibonacci arrays, compare clock readings, step a counter through
 * LoopStepHelper.do_, create fresh Date objects, or throw a RuntimeException that wraps a checked
 * one.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DormantService extends Service {

    @Override
    public void onCreate() {

        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients that bind receive no interface from this service.
        return null;
    }

    public void checkClockDrift() {

        // Baseline reading; the later tests each call the clock again rather than reusing one
        // second value.
        long drift = System.currentTimeMillis();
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
     * Over 1..100, multiples of 7 and 70 to 79 are passed over; for example, 34 yields last digit
     * 4, and 49 and 72 are skipped.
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
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers find the original, with message
     * Failed, as the cause.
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

    public void printFilteredNumbers() {

        int q = 1;
        while (q < 101) {
            if ((q % 7 == 0) || (q / 10 == 7)) {
            }
            else {
                int last = q % 10;
            }
            q = q + 1;
        }

    }

    /**
     * Loops until LoopStepHelper.do_ returns 1000 or more; the helper alone decides each new
     * value.
     */
    public void stepThroughRange() {
        int n = 100;
        while (n < 1000) {
            // next value comes from the shared helper
            n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1);
        }
    }

    public void checkClockSkew() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Behaves exactly like throwWrappedError: the caller gets a RuntimeException whose cause
     * carries the message Failed.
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

    public void printFilteredItems() {

        int h = 1;
        while (h < 101) {
            if ((h % 7 == 0) || (h / 10 == 7)) {
            }
            else {
                int a = h % 10;
            }
            h = h + 1;
        }

    }

    /**
     * Fills data with the first 20 Fibonacci numbers seeded 1, 1, each entry the sum of the two
     * before; data[9] = 55 and data[19] = 6765, well inside int range.
     */
    public void computeFibonacci() {
        int[] data = new int[20];
        data[0] = 1;
        data[1] = 1;

        for (int i = 2; i < 20; i++) {
            data[i] = data[i - 2] + data[i - 1];
        }
    }

    /**
     * Each call returns a new Date set to the moment of the call.
     */
    public Date getCurrentDate() {
        Date x = new Date();
        return x;
    }

    /**
     * Produces the same 20 entries with a do-while; the first pass at j = 2 needs only the two
     * seeds already stored.
     */
    public void buildFibonacciTable() {
        int[] nums = new int[20];
        nums[0] = 1;
        nums[1] = 1;
        int j = 2;
        do {
            nums[j] = nums[j - 2] + nums[j - 1];
            j = j + 1;
        } while (j < 20);
    }

}
