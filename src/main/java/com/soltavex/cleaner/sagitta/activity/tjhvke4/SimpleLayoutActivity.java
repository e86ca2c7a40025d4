/*
 * Declares an Activity that, when created, inflates one fixed layout resource and keeps no fields.
 * Beside that lifecycle hook sit independent methods working only on locals: a loop stepped by
 * LoopStepHelper.do_, a wall-clock comparison, static Hello printers, parity loops, triple
 * searches, a scan that skips values tied to 7, ten-step counters, and a getter for the current
 * Date.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class SimpleLayoutActivity extends Activity {
    public void runStepLoop() {
        final int lower = 100;
        final int upper = 1000;
        // Ends only once LoopStepHelper.do_ returns at least 1000, starting from 100.
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView; Android raises SuperNotCalledException
        // if an Activity's onCreate omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_tjhvke4_activity_tivabe4);
    }

    /**
     * The clock is read three times; only a backward wall-clock change can reach the first branch,
     * and equal readings reach the second.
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

    /**
     * Prints Hello and ignores args, as does printGreeting.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void countParity() {
        // parity alternates 1, 0, 1, ... for n = 1, 2, 3, ... up to 99.
        for (int n = 1; n < 100; n++) {
            int parity = n % 2;
        }
    }

    public void enumerateTriples() {
        for (int five = 1; five < 21; five++)
            for (int three = 1; three < 34; three++) {
                // For five=3, three=1, two is 96 and becomes 32; for five=3, three=2, it is 95 and
                // is skipped.
                int two = 100 - five - three;
                if (two % 3 != 0) continue;
                two /= 3;
            }
    }

    public void scanNonSeven() {
        // index is declared outside the loop, so afterwards it holds the units digit of the last
        // value not skipped; 100 passes the test, so the final value is 0.
        int index = 0;
        for (int num = 1; num < 101; num++) {
            boolean skip = num % 7 == 0 || num / 10 == 7;
            if (skip) continue;
            index = num % 10;
        }
    }

    public void countToTen() {
        int iteration = 0;
        while (iteration < 10) iteration++;
    }

    public void countParityB() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void enumerateSplits() {
        for (int alpha = 1; alpha < 21; alpha++)
            for (int gamma = 1; gamma < 34; gamma++) {
                // beta runs from 47 to 98; e.g. alpha=10, gamma=9 gives 81 and complexity 27.
                int beta = 100 - alpha - gamma;
                if (beta % 3 != 0) continue;
                int complexity = beta / 3;
            }
    }

    /**
     * Returns a new Date set to the time of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void countUpToTen() {
        int iterator = 0;
        while (iterator < 10) iterator++;
    }
}
