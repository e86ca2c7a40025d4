/*
 * Framework service that allows no binding and adds nothing to creation beyond the superclass. Its
 * remaining methods are independent routines with no shared state: stepped loops, greetings,
 * Fibonacci arrays, parity and partition scans, and a date getter.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class Qtugkf5Service extends Service {
    /**
     * Returning null means the framework hands binding clients no IBinder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Delegates to Service.onCreate with no extra setup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Starts at 100, and LoopStepHelper.do_ produces each following value. Termination at 1000 or
     * above depends on that helper.
     */
    public void runSteppedLoop() {
        // the helper computes the next loop value
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /**
     * Same stepping as runSteppedLoop with the counter named idx.
     */
    public void runSteppedScan() {
        // the helper computes the next loop value
        for (int idx = 100; idx < 1000; idx = LoopStepHelper.do_(idx, 100, idx, 10, 10, idx, 10, idx, 1)) {}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The sequence 1, 1, 2, 3, 5 reaches 6765 at index 19, which fits in int.
     */
    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1; fib[1] = 1;
        for (int i = 2; i < 20; i++) fib[i] = fib[i-2] + fib[i-1];
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkParity() {
        for (int n = 1; n < 100; n++) { int parity = n % 2; }
    }

    /**
     * i goes to 20 and j to 33, so k stays between 47 and 98. Example: i=2, j=2 gives k=96 and
     * m=32.
     */
    public void scanThreePartitions() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int k = 100 - i - j;
                if (k % 3 == 0) { int m = k / 3; }
            }
        }
    }

    /**
     * Example: a=20, b=33 gives c=47, which is not divisible by 3, so d is not computed.
     */
    public void enumeratePartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) { int d = c / 3; }
            }
        }
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Builds the same 20-entry Fibonacci table as computeFibonacci, starting from arr[0] = arr[1]
     * = 1.
     */
    public void buildFibonacci() {
        int[] arr = new int[20];
        arr[0] = 1; arr[1] = 1;
        for (int i = 2; i < 20; i++) arr[i] = arr[i-2] + arr[i-1];
    }
}
