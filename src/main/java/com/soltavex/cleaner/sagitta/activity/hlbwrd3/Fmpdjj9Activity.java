/*
 * Shows a single screen: onCreate inflates a fixed layout resource and does nothing else. The
 * other methods are independent helpers with no shared state. They run counting loops, build a
 * 20-entry Fibonacci table, filter numbers 1 to 100, or return the current Date, and each keeps
 * its results in locals.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class Fmpdjj9Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle icicle) {
        // The Activity base class requires super.onCreate to run before other setup, so it comes
        // first. The icicle bundle is null on first launch and holds saved state after a
        // re-creation.
        super.onCreate(icicle);
        // Inflates the layout and makes it the content view, so views can be found only after this
        // call.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_fmpdjj9);

    }

    public void runCountLoop4() {
        // Begins at 100; each next value comes from LoopStepHelper.do_, and the loop exits once
        // that value reaches 1000.
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    /**
     * Static, with args ignored; every call prints the same greeting.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");

    }

    public void scanSkippedValues1() {
        for (int number = 1; number < 101; number++) {
            // Drops any number divisible by 7 and any from 70 to 79. For example 21 and 75 are
            // dropped, while 68 passes with lastDigit 8.
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void checkSkippedValues0() {
        for (int number = 1; number < 101; number++) {
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void filterSkippedValues() {
        for (int number = 1; number < 101; number++) {
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Starting from two ones, each slot adds the previous pair; fib[4] is 5 and fib[19] is
        // 6765.
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void idleTicks() {
        // The body is just the semicolon, so ten increments happen and nothing more.
        for (int i = 0; i < 10; i++);

    }

    public void scanParity() {
        for (int number = 1; number < 100; number++) {
            int parity = number % 2;

        }

    }

    public Date getCurrentDate() {
        // Returns a new Date stamped with the moment of the call.
        return new Date();
    }

    public void buildFibonacciTable() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void scanParityValues() {
        for (int number = 1; number < 100; number++) {
            int parity = number % 2;

        }

    }

    public void fillFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }
}
