/*
 * Sets up one screen by inflating a fixed layout in onCreate. The rest of the class is independent
 * helpers that share no fields and need no call order. Three always throw a wrapped exception, one
 * prints a greeting, one returns the current Date, and others enumerate splits of 100, filter
 * numbers 1 to 100, or build a 20-entry Fibonacci table.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class Gcudbb1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle icicle) {
        // super.onCreate must come first, as the Activity base class requires; icicle carries
        // saved state after a re-creation and is null on first start.
        super.onCreate(icicle);
        // After this call the layout's views are attached and can be looked up.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_gcudbb1);

    }

    public void raiseError6() {
        try {
            throw new Exception("Failed");
        }  catch (Exception e) {
            // Turns the checked exception into an unchecked one, so the method compiles without a
            // throws clause; each call ends with a RuntimeException whose cause says "Failed".
            throw new RuntimeException(e);
        }

    }

    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        }  catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void propagateFailure4() {
        try {
            throw new Exception("Failed");
        }  catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printBanner3(String[] args) {
        // Static and ignores args, so a null or empty array still prints the greeting.
        System.out.println("Hello");

    }

    public void enumeratePartitions2() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                // With first from 1 to 20 and second from 1 to 33, remainder ranges from 47 to 98
                // and is never negative.
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    // Reached only when remainder divides by 3; for example first 2 and second 2
                    // give remainder 96 and third 32, while first 1 and second 1 give 98 and skip.
                    int third = remainder / 3;
                }
            }
        }

    }

    public void scanRange1() {
        for (int number = 1; number < 101; number++) {
            // Skips numbers divisible by 7 and every number from 70 to 79; 63 and 71 are skipped,
            // and 80 passes with lastDigit 0.
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void computeSequence0() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Each entry depends on the two already filled, so the loop must start at index 2; index
        // 19 ends at 6765.
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void summarizePartitions() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    int third = remainder / 3;
                }
            }
        }

    }

    public void scanSubsetValues() {
        for (int number = 1; number < 101; number++) {
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public Date getTimestamp() {
        // A new Date per call, holding the current time in milliseconds.
        return new Date();
    }

    public void fillSequence() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void tallySplits() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    int third = remainder / 3;
                }
            }
        }

    }
}
