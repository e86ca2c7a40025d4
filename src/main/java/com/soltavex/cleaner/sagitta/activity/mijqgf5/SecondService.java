/*
 * A Service that returns no binder and only calls the base onCreate. Its remaining methods are
 * self-contained loops and date builders that share no state, so they can run in any order. Two of
 * the loops step through LoopStepHelper.do_; the others use fixed bounds.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SecondService extends Service {

    public void stepLoop() {
        // i starts at 100 and runs while below 1000; the next value comes solely from
        // LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void stepLoopAgain() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // a=1 and b=3 leave 96, so c=32 and the three parts add back to 1 + 3 + 96 = 100.
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    /**
     * The returned Date holds the time of this call, at millisecond precision.
     */
    public Date currentDate() {
        return new Date();
    }

    public void countSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // Of 1 to 100, 22 values are skipped: 14 multiples of 7 plus the ten in 70 to 79, less
            // 70 and 77, which match both tests.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void enumerateCombinationsAgain() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients that bind to this service get no interface to call.
        return null;
    }

    @Override
    public void onCreate() {
        // Nothing beyond the base class creation runs here.
        super.onCreate();
    }

    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            // Runs 99 iterations; parity is 1 on odd i, starting at i=1.
            int parity = i % 2;
        }
    }

    public void parityLoopAgain() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void countSkippingSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void enumerateCombinationsThird() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    public void countSkippingSevensThird() {
        for (int i = 1; i < 101; i++) {
            // Same filter as countSkippingSevens: a value is skipped when either test holds, not
            // only when both do.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void parityLoopThird() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
}
