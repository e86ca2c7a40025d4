/*
 * An Activity that inflates its layout in onCreate and otherwise carries independent helpers that
 * throw wrapped exceptions, return the current Date, scan paired counts, fill a Fibonacci array or
 * filter 1..100 by sevens. The helpers read no views and no fields, so calling them before or
 * after onCreate changes nothing.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first; the framework rejects an Activity whose onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // Sets the layout resource named in R as the window content; views from it exist only
        // after this line.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_oxhclc2_activity_ghfoqe4);
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * No path returns normally.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date on each call captures the time at that call, so two results may differ by the
     * time elapsed.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedProbe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void scanDivisibleByThree() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                // usedOne is what remains of 100 after the two counters. With usedTwo 20 and
                // usedThree 33 it reaches its minimum, 47, which is not a multiple of 3, so no
                // count is computed.
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public void buildFibonacci() {
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        for (int index = 2; index < 20; index++) {
            sequence[index] = sequence[index - 2] + sequence[index - 1];
        }
    }

    public void divisibleByThreeScan() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public void scanSkippingSevens() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            // Skips any value divisible by 7 and all of 70..79, for example 21 and 75. A value
            // such as 17 proceeds to the units digit.
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public void countDivisibleByThree() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }
}
