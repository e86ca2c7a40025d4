/*
 * An Activity that sets its layout in onCreate and holds standalone methods with no shared fields.
 * Two methods compare clock reads, two throw wrapped exceptions, and one loop steps through
 * LoopStepHelper.do_. The rest print, enumerate or build Fibonacci arrays from fixed literals, so
 * none depends on another or on lifecycle order.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class ThirdActivity extends Activity {

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // The first comparison uses a fresh read against start, and the equality branch reads the
        // clock yet again.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError() {
        // The catch turns the checked Exception into a RuntimeException, so the method needs no
        // throws clause and never completes normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stepLoop() {
        // Exits only once LoopStepHelper.do_ yields 1000 or more, starting from i = 100.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void throwErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must come before setContentView, or the framework rejects the
        // Activity.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource as its full content.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_mijqgf5_activity_ngwemh7);
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    // c is set only when a + b leaves a multiple of 3 out of 100; for example,
                    // a=20 and b=2 leave 78, so c is 26.
                    int c = remainder / 3;
                }
            }
        }
    }

    public void buildFibonacci() {
        // Twenty slots hold the sequence 1, 1, 2, 3, 5 and onward; the largest is 6765, so int
        // does not overflow.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void parityLoop() {
        // i % 2 gives 1 for odd and 0 for even; 1 to 99 holds 50 odd and 49 even values.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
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
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // A value is dropped if it is a multiple of 7 or lies in 70 to 79; 78 of the 100
            // values reach this line.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }
}
