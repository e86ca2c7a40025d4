/*
 * Shows a fixed layout on creation and holds standalone helpers: a wrapped-exception thrower, two
 * loops stepped by LoopStepHelper.do_, parity scans, a seven-filter, Fibonacci tables, a
 * divisibility scan and a current-Date getter. Methods with the same bodies behave identically,
 * and no fields are shared, so only onCreate follows the Android lifecycle while the rest can run
 * in any order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class ParityActivity extends Activity {

    public void throwWrappedFailure() {
        try {
            // The Exception is caught in the same method and rethrown inside a RuntimeException,
            // so the caller always gets an unchecked exception with "Failed" as its cause's
            // message.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runStepLoop() {
        // Bounded below by 100 and above by 1000 exclusive; the next i comes from
        // LoopStepHelper.do_, so the number of passes depends on that call.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }

    }

    public void advanceStepLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is required, or Android throws SuperNotCalledException; the layout
        // resource then becomes the content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_azkhoj9);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // Multiples of 7 and every number in the seventies are skipped: 22 of 100. For example
            // 49 is skipped while 50 gives rest = 0.
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            // Each slot is the sum of the two before it; the last, fib[19], is 6765.
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void scanParity() {
        // Tests each of 1..99 for evenness; both branches are empty, as in checkParity and
        // countParity.
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void checkParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }

    public void scanSumsDivisibleByThree() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // k = 100 - i - j lies in 47..98; for i = 20, j = 32, k = 48 and l = 16.
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    public Date currentDate() {
        // Each call returns a new Date for the current moment.
        return new Date();
    }

    public void countParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }
}
