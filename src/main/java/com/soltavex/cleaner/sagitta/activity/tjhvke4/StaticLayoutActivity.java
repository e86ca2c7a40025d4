/*
 * Declares an Activity with no fields that inflates one fixed layout resource when created. Around
 * that hook sit independent methods using only locals: a wrapped checked exception, a wall-clock
 * comparison, a loop stepped through LoopStepHelper.do_, a static Hello printer, several parity
 * loops over 1..99, a scan that skips values tied to 7, a ten-step counter, and a search for
 * integer triples whose leftover divides by 3.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class StaticLayoutActivity extends Activity {
    /**
     * Never returns normally; the RuntimeException it throws carries the checked Exception
     * "Failed" as its cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate first is required, or Android throws SuperNotCalledException;
        // setContentView then inflates the layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_tjhvke4_activity_ssxnmg6);
    }

    /**
     * Compares a first reading against two later ones; a wall clock set backwards is the only path
     * to the first message.
     */
    public void checkTimeMonotonic() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runStepLoop() {
        final int lower = 100;
        final int upper = 1000;
        // Starting at 100, runs until LoopStepHelper.do_ returns 1000 or more.
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void countParity() {
        // number covers 1..99, so parity is 1 fifty times and 0 forty-nine times.
        for (int number = 1; number < 100; number++) {
            int parity = number % 2;
        }
    }

    public void countParityB() {
        for (int x = 1; x < 100; x++) {
            int parity = x % 2;
        }
    }

    public void scanNonSeven() {
        for (int n = 1; n < 101; n++) {
            // 63 is skipped as 9 * 7, 76 is skipped for its tens digit, and 81 passes with units
            // 1.
            boolean skip = n % 7 == 0 || n / 10 == 7;
            if (skip) continue;
            int units = n % 10;
        }
    }

    public void sumParity() {
        for (int k = 1; k < 100; k++) {
            int parity = k % 2;
        }
    }

    public void checkParityLoop() {
        for (int number = 1; number < 100; number++) {
            int parity = number % 2;
        }
    }

    public void countUpToTen() {
        int iteration = 0;
        while (iteration < 10) iteration++;
    }

    public void enumerateTriples() {
        for (int five = 1; five < 21; five++)
            for (int three = 1; three < 34; three++) {
                int two = 100 - five - three;
                if (two % 3 != 0) continue;
                // five=20, three=1 gives 79 and is skipped; five=20, three=2 gives 78, which
                // becomes 26.
                two /= 3;
            }
    }

    public void scanParity() {
        for (int idx = 1; idx < 100; idx++) {
            int parity = idx % 2;
        }
    }
}
