/*
 * A Service that offers no binding interface and only chains to the base class on creation. Its
 * other methods are standalone computations that share no fields: three throw wrapped exceptions,
 * five fill the same 20-entry Fibonacci array, and the rest run fixed counting loops. Call order
 * does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirstService extends Service {

    public void throwFirst() {
        // Throwing and catching in the same block always ends in an unchecked RuntimeException
        // whose cause carries the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void buildFibonacci() {
        // The array covers indices 0 to 19, and the loop starts at 2 and stops before 20, so fib[i
        // - 2] and fib[i - 1] are always set before they are read. The last entry, fib[19], is
        // 6765.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void buildFibonacciAgain() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void emptyLoop() {
        // Runs ten iterations, i from 0 to 9, with no body.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // a=2 and b=2 give remainder 96 and c=32; a=20 and b=33 give 47, which fails the
                // divisibility test.
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service hands no IBinder to clients that bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        // Only the base class setup runs; the service adds none of its own.
        super.onCreate();
    }

    public void countSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // Both tests are needed: i % 7 drops 7, 14 and so on, and i / 10 == 7 drops 70 to 79,
            // with 70 and 77 matching both.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void buildFibonacciThird() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void buildFibonacciFourth() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void buildFibonacciFifth() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void countSkippingSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }
}
