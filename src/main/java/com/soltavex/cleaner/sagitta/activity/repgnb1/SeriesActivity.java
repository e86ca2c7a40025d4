/*
 * An Android Activity whose onCreate only sets its layout. The class has no fields, and onCreate
 * calls none of the other methods. Those include an exception wrapper, a loop stepped by
 * LoopStepHelper, a greeting printer, Fibonacci tables, a digit filter, nested counting loops and
 * Date factories.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class SeriesActivity extends Activity {

    /**
     * Always throws; getCause() on the result gives the checked Exception("Failed").
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body runs first with i = 100, and every next i is the return value of
     * LoopStepHelper.do_. The loop exits only when that reaches 1000 or more.
     */
    public void loopHundreds() {
        // the next value of i comes from the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * The super call comes first so the framework's setup is done before the layout is set;
     * leaving it out makes Android throw at launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_repgnb1_activity_zrtswj9);
    }

    /**
     * Prints "Hello" without reading args.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fills 20 slots: 1, 1, 2, 3, 5, 8, 13, and so on, ending with fib[19] = 6765.
     */
    public void fibonacciSeries() {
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

    /**
     * For example, 28 and 71 are skipped, and 29 is kept with ones = 9.
     */
    public void scanFilteredDigits() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) { // skip multiples of 7 and 70-79
                continue;
            }
            int ones = i % 10;
        }
    }

    /**
     * 660 inner passes in total. For example, i=1, k=6 gives c=93, so b=31, while i=1, k=2 gives
     * c=97, which is not a multiple of 3.
     */
    public void sumNestedLoops() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

    public void fibonacciSeriesAlt() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    /**
     * Same range and skip rule as scanFilteredDigits.
     */
    public void scanFilteredDigitsAlt() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) { // skip multiples of 7 and 70-79
                continue;
            }
            int ones = i % 10;
        }
    }

    public void sumNestedLoopsAlt() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

    /**
     * Builds the same table as fibonacciSeries in a new array on each call.
     */
    public void fibonacciSeriesCopy() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    /**
     * Each call returns a new Date for the current moment.
     */
    public Date currentDateAlt() {
        return new Date();
    }
}
