/*
 * An Activity that shows one layout on creation and otherwise holds standalone methods that share
 * no fields and never call one another. Each helper works only from literal bounds: it runs a
 * fixed loop, builds a Date, prints a line or throws. None depends on call order or on the
 * activity's state.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class FirstActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before setContentView; the framework throws if an Activity
        // skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_mijqgf5_activity_gznvca0);
    }

    /**
     * The checked Exception is caught at once and rethrown as a RuntimeException with it as the
     * cause, so the method never returns normally and needs no throws clause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void countSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of 7 and the whole 70 to 79 run. For example, 14 and 73 are skipped,
            // while 17 is kept with units 7. Of the 100 values, 22 are skipped and 78 pass.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countSkippingSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void buildFibonacci() {
        // With fib[0] and fib[1] both 1, fib[i] ends as the (i+1)th Fibonacci number, so fib[19]
        // is 6765, well inside int range.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void parityLoopAgain() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void countSkippingSevensThird() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // a runs from 1 to 20 and b from 1 to 33, so remainder stays between 47 and 98.
                // When it divides by 3, a + b + 3c equals 100; for example, a=1 and b=3 give 96,
                // so c is 32.
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }
}
