package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

public class Kqvppg6Activity extends Activity {
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call has to come before setContentView; Activity rejects an onCreate that
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_kqvppg6);
    }

    public void checkClockDirection() {
        // The clock is read again in each test, so the readings compared differ. An equal reading
        // is common at millisecond resolution.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static entry point outside the Android lifecycle; it runs only when invoked directly.
     */
    public static void main(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public void nestedTriples() {
        for (int a = 1; a < 21; ++a)
            for (int b = 1; b < 34; ++b) {
                // With a in 1..20 and b in 1..33, c is always 47..98. For example, a = 2, b = 2
                // gives c = 96 and 32.
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int unitCount = c / 3;
                }
            }
    }

    public void countSkippingSevens() {
        // Integer division makes score / 10 equal 7 for 70..79, so that whole block is skipped.
        for (int score = 1; score < 101; ++score)
            if (score % 7 != 0)
                if (score / 10 != 7) {
                    int evenScore = score % 10;
                }
    }

    public java.util.Date currentDate() {return new java.util.Date();
    }

    public void searchCoinCombinations() {
        for (int oneCent = 1; oneCent < 21; ++oneCent)
            for (int twoCent = 1; twoCent < 34; ++twoCent) {
                int fiveCent = 100 - oneCent - twoCent;
                if (fiveCent % 3 == 0) {
                    int total = fiveCent / 3;
                }
            }
    }

    public java.util.Date createdDate() {return new java.util.Date();
    }

    public void buildFibonacciArray() {
        // Twenty slots; the last value is 6765, well inside int range.
        int[] sequence = new int[20];
        // Both seeds must be set before the loop reads i - 2 and i - 1 from index 2.
        sequence[0] = 1;
        sequence[1] = 1;
        for (int i = 2; i < sequence.length; ++i)
            sequence[i] = sequence[i - 2] + sequence[i - 1];
    }

    public void scanSevenFreeRange() {
        for (int countup = 1; countup < 101; ++countup)
            if (countup % 7 != 0)
                if (countup / 10 != 7) {
                    int countupRemainder = countup % 10;
                }
    }

    public void scanParity() {
        for (int sequentialValue = 1; sequentialValue < 100; ++sequentialValue) {
            // Values run 1..99 and are positive, so the remainder is only ever 0 or 1.
            int sequentialRemainder = sequentialValue % 2;
        }
    }

    public void sumTriples() {
        for (int a = 1; a < 21; ++a)
            for (int b = 1; b < 34; ++b) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int triple = c / 3;
                }
            }
    }
}
