/*
 * An Android activity that shows one layout on creation. Its other methods are independent loops,
 * exception wrapping, clock comparisons and current-date creation that share no fields and can be
 * called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class DateActivity extends Activity {

    public void spinLoop() {
        // i runs 0 to 9 with an empty body, so the loop only spends ten iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every call ends by throwing a RuntimeException whose cause is the checked Exception
     * "Failed".
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkHundredPartitions() {
        // Kept pairs are those where 100 - a - b is divisible by 3. For example, a = 4, b = 3
        // gives 93 and d = 31.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void checkTimeDirection() {
        // The tests after the first read the clock again, so start is compared with up to two
        // later readings.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Each call builds a new Date holding the current time, so repeated calls return separate
     * objects.
     */
    public Date getDateTime() {
        return new Date();
    }

    /**
     * This skips every multiple of 7 and every value from 70 to 79, where i / 10 == 7. Other
     * values give their last digit. Example: 14 and 73 are skipped, 23 gives 3, and 100 gives 0
     * because 100 / 10 is 10.
     */
    public void rangeCheckSkipSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }

    public void runSteppedLoop() {
        // Starting at 100, i takes whatever LoopStepHelper.do_ returns, and the loop stops once i
        // reaches 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    public void scanHundredPartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The superclass onCreate must run before the layout resource is set as content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_oxhclc2_activity_vtqbxa0);
    }

    public void runSteppedCount() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

}
