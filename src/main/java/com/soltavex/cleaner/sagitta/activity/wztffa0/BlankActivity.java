/*
 * Shows one layout resource when this Activity is created, and adds public helpers that share no
 * fields and never call one another. Each helper loops over fixed ranges, prints a fixed line, or
 * throws. None returns a value, so they can be called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class BlankActivity extends Activity {

    public void countHundreds() {
        // Each next value comes from LoopStepHelper.do_, and the loop stops once that call returns
        // 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void throwFailure() {
        try {
            // The exception is caught at once and rethrown wrapped in a RuntimeException, so each
            // call ends in an unchecked exception whose cause says "Failed".
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_jmqzvc2);
    }

    public void logClockOrder() {
        long tic = System.currentTimeMillis();

        // Every test takes a fresh clock reading. With tic at 5000 and later reads of 5000 and
        // then 5001, neither of the first two tests holds, so the last message prints.
        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void scanTriplePartitions() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                // This finds z in x + y + 3z = 100 when the rest divides evenly by 3; x 1 and y 3
                // give 96, so z is 32.
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkParityLoop() {
        for (int i = 1; i < 100; i += 1) {
            int parity = i % 2;
        }
    }

    public void checkParityLoop2() {
        for (int i = 1; i < 100; i += 1) {
            int parity = i % 2;
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // This skips multiples of 7 and the seventies, 70 to 79. 17 passes with onesPlace 7,
            // while 14 and 77 are skipped.
            if (i % 7 != 0 && i / 10 != 7) {
                int onesPlace = i % 10;
            }
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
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
}
