/*
 * An Android Activity that sets its layout in onCreate and also holds standalone routines sharing
 * no fields. Three of them advance a value from 100 toward 1000 through LoopStepHelper.do_, in
 * for, while and do-while form. The rest print clock order or a greeting, throw a wrapped
 * exception, or run fixed-range integer loops.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class HundredsStepActivity extends Activity {
    public void reportClockSkew() {
        long clockBefore = System.currentTimeMillis();

        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stepHundredsOne() {
        // The for loop has an empty body; all work happens in the update expression that calls
        // LoopStepHelper.do_.
        for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) ;
    }

    public void walkHundreds() {
        int n = 100;
        // The while loop checks the bound before its first call to LoopStepHelper.do_.
        // advanceHundreds makes its first call before any check.
        while (n < 1000) {
            n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1);
        }
    }

    public void advanceHundreds() {
        int i = 100;
        do {
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        } while (i < 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set after super.onCreate so the Activity is already
        // initialised.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_xjacya0);
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the "Failed" exception as the cause while letting the method omit a
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public void scanNonSevenLoop() {
        int i = 1;

        while (i < 101) {
            // This while-loop form filters the same way as a for loop: 35 is skipped as a multiple
            // of 7, and 36 passes with digit 6.
            if ((i % 7 != 0) && (i / 10 != 7)) {
                int currentDigit = i % 10;
            }

            i++;
        }
    }

    public void enumerateMixes() {
        for (int t = 1; t < 21; t++) {
            for (int u = 1; u < 34; u++) {
                // t and u range over 1 to 20 and 1 to 33, so v lies between 47 and 98. For
                // example, t = 4 and u = 6 give 90 and w = 30.
                int v = 100 - t - u;

                if (v % 3 == 0) {
                    int w = v / 3;
                }
            }
        }
    }

    public void scanRangeSkip() {
        int m = 1;
        while (m < 101) {
            if ((m % 7 != 0) && (m / 10 != 7)) {
                int digitValue = m % 10;
            }
            m++;
        }
    }

    public void spinTen() {
        int reps = 0;

        // Starts at 0 and increments until 10, so the body runs exactly ten times.
        while (reps < 10) {
            reps++;
        }
    }

    public void fillSequence() {
        int[] seq = new int[20];

        seq[0] = 1;
        seq[1] = 1;

        for (int idx = 2; idx < 20; idx++) {
            // With seq[0] and seq[1] both 1, the loop yields 2, 3, 5 and so on up to seq[19] =
            // 6765.
            seq[idx] = seq[idx - 2] + seq[idx - 1];
        }
    }

    public void scanSkipDigitSeven() {
        int idx = 1;
        while (idx < 101) {
            // m, idx and i each run from 1 to 100 in their loops. Values such as 7, 70 and 84 are
            // rejected, while 100 passes with digit 0.
            if ((idx % 7 != 0) && (idx / 10 != 7)) {
                int digit = idx % 10;
            }
            idx++;
        }
    }
}
