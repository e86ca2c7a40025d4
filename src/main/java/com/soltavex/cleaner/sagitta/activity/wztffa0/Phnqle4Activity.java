/*
 * Screen component that calls the framework's onCreate and then inflates its layout resource. The
 * other methods stand alone: a wrapped failure, a clock comparison, parity and digit loops,
 * Fibonacci tables, and several methods that return a new Date.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class Phnqle4Activity extends Activity {

    /**
     * Rethrows a checked "Failed" Exception as RuntimeException, so the exception escapes without
     * a throws clause.
     */
    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The outcome depends on two separate clock reads taken after t. Example: t=10, a first read
     * of 11 prints "Ok, time still moving forward".
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate must run first, because the framework requires it before content is set.
     * setContentView then inflates the named layout into this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_phnqle4);
    }

    /**
     * num % 2 yields 1 for odd numbers and 0 for even numbers from 1 to 99.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) { int parity = num % 2; }
    }

    /**
     * Each Date-returning method builds a fresh object holding the current time, so results from
     * two calls are distinct objects.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

    /**
     * f[19] ends at 6765, and the array is rebuilt on every call.
     */
    public void computeFibonacci() {
        int[] f = new int[20];
        f[0] = 1; f[1] = 1;
        for (int i = 2; i < 20; i++) f[i] = f[i-2] + f[i-1];
    }

    /**
     * Example: 21 and 70 are skipped, and 99 is kept with digit 9.
     */
    public void scanSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }

    public void buildFibonacciArray() {
        int[] fa = new int[20];
        fa[0] = 1; fa[1] = 1;
        for (int i = 2; i < 20; i++) fa[i] = fa[i-2] + fa[i-1];
    }

    public void tabulateFibonacci() {
        int[] tab = new int[20];
        tab[0] = 1; tab[1] = 1;
        for (int i = 2; i < 20; i++) tab[i] = tab[i-2] + tab[i-1];
    }

    public void checkParityLoop() {
        for (int num = 1; num < 100; num++) { int parity = num % 2; }
    }
}
