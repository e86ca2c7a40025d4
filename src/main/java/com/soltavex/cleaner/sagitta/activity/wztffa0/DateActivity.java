/*
 * Shows a fixed layout when the activity is created, and holds standalone helpers that return the
 * current Date, throw a wrapped failure, print a greeting or loop over small integer ranges. No
 * state is shared, so apart from the onCreate lifecycle callback the methods can be called in any
 * order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class DateActivity extends Activity {

    public void throwWrappedFailure() {
        try {
            // Always ends in a RuntimeException whose cause is an Exception carrying the message
            // "Failed".
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipping super.onCreate makes Android throw SuperNotCalledException; after it, the
        // layout resource is inflated as the activity's whole content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_cufqah7);
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Each call builds a new Date holding the current time in milliseconds, so two calls can
        // return different instants; nowDate and todayDate work the same way.
        return new Date();
    }

    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // A value is skipped when it is a multiple of 7 or lies in 70..79, for example 21 and
            // 73; 58 passes with rest = 8.
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void filterSevenExcluded() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void scanSumsDivisibleByThree() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // k = 100 - i - j ranges over 47..98, and l is set only for multiples of three,
                // for example k = 99 never occurs while k = 96 gives l = 32.
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void scanParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            // Starting from 1 and 1, the twenty entries end at fib[19] = 6765.
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void countParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }
}
