/*
 * Inflates one layout resource when this Activity is created, and adds standalone public helpers
 * that share no fields. Only the Date helpers return anything, a fresh object each time. The rest
 * loop over fixed ranges, print a fixed line, or throw.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class PlainActivity extends Activity {

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // This always rethrows as a RuntimeException carrying the caught "Failed" exception as
            // its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the window content to this layout resource once the base Activity has been set
        // up.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_jytwxi8);
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkParityLoop() {
        for (int i = 1; i < 100; i += 1) {
            // parity is 1 for odd i and 0 for even i, with i running from 1 to 99.
            int parity = i % 2;
        }
    }

    public Date newDate() {
        // Returns a new Date with the current time on every call.
        return new Date();
    }

    public Date newDate2() {
        return new Date();
    }

    public void scanTriplePartitions() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                // x runs from 1 to 20 and y from 1 to 33, so remaining stays between 47 and 98.
                // For example, x 1 and y 1 give 98, which is not a multiple of 3, so no z is set.
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public void scanTriplePartitions2() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            // fib[19] ends at 6765, so the int entries cannot overflow here.
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void buildFibonacci2() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void scanTriplePartitions3() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }
}
