/*
 * Activity that inflates the activity_detail layout in onCreate and otherwise holds independent
 * helpers: clock-order checks printed to standard output, counting loops over fixed ranges,
 * exception wrapping and a date getter. The helpers share no fields and none calls another, so
 * they can run in any order.
 */
package com.soltavex.cleaner.sagitta.activity.misc;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class DetailActivity extends Activity {
    public void reportClockTick() {
        // start is one clock sample; each test below takes a fresh reading, so the < and == checks
        // may compare different values, and a value under start can occur when the wall clock is
        // set back.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the layout is set so Activity finishes its own setup first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
    }
    public void throwWrappedNotice() {
        // Always throws: the checked Exception "Failed" becomes the cause of an unchecked
        // RuntimeException, so callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void parityScanRest() {
        // i runs from 1 to 99; parity is 1 for odd i and 0 for even.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    public void scanRangeSpread() {
        for (int i = 100; i < 1000;) {
            // There is no update clause, so i moves only by what LoopStepHelper.do_ returns, and
            // the loop ends once that value reaches 1000.
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    public void spinTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedHint() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportClockBeat() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void parityScanMain() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    public void skipSevenTrail() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of 7 and the seventies: 14 and 73 are skipped, 23 gives ones = 3,
            // and 100 passes with ones = 0.
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    public void enumerateRuns() {
        // 20 values of a times 33 of b give 660 pairs; c spans 47 to 98, and only multiples of 3
        // yield a quotient, e.g. a = 1, b = 3 gives c = 96 and quotient 32.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int quotient = c / 3;
                }
            }
        }
    }
    public void parityScanLast() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    /**
     * Each call returns a new Date set to the moment of the call.
     */
    public Date currentDateNote() {
        return new Date();
    }
}
