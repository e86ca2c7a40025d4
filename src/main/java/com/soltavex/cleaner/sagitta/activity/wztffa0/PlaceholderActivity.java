/*
 * Shows a single layout when the activity is created; the remaining members are standalone helpers
 * that throw a wrapped exception, print the result of clock comparisons, return new Date objects,
 * or loop over small integer ranges. Nothing is stored in fields, so the helpers can be called in
 * any order and none of them affect the displayed layout.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

public class PlaceholderActivity extends Activity {
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity onCreate must run before the layout is set, and skipping it makes the
        // framework throw when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_kqehpb1);
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading, so Time stood still prints only when the
        // second reading falls in the same millisecond as before.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public java.util.Date currentDate() {return new java.util.Date();
    }

    public void countNonSevenMultiples() {
        for (int score = 1; score < 101; ++score)
            if (score % 7 != 0)
                if (score / 10 != 7) {
                    int evenScore = score % 10;
                }
    }

    public java.util.Date createdDate() {return new java.util.Date();
    }


    public java.util.Date timestampDate() {return new java.util.Date();
    }

    public void scanOddRemainders() {
        for (int speed = 1; speed < 100; ++speed) {
            int oddSpeed = speed % 2;
        }
    }

    public void searchCoinCombinations() {
        for (int oneCent = 1; oneCent < 21; ++oneCent)
            for (int twoCent = 1; twoCent < 34; ++twoCent) {
                // With oneCent 1 to 20 and twoCent 1 to 33, the rest of 100 counts only when it is
                // divisible by 3; oneCent 4 and twoCent 6 leave 90, giving 30.
                int fiveCent = 100 - oneCent - twoCent;
                if (fiveCent % 3 == 0) {
                    int total = fiveCent / 3;
                }
            }
    }

    public void emptyTenLoop() {
        for (int count = 0; count < 10; ++count)
            /* empty loop */;
    }

    public void traverseRemainders() {
        for (int evenNumber = 1; evenNumber < 100; ++evenNumber) {
            int oddNumber = evenNumber % 2;
        }
    }

    public void scanParity() {
        for (int day = 1; day < 100; ++day) {
            int dayAfter = day % 2;
        }
    }
}
