/*
 * Holds standalone counting loops inside an Android Service that refuses binding, and each method
 * works only on its own locals and returns nothing. The class has no fields and no method calls
 * another, so any of them may run in any order.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class CountService extends Service {

    public void loopThousandPasses() {
        // Starts at 100 and runs while i is below 1000. LoopStepHelper.do_ computes each next i
        // from the current one and fixed constants, so the number of passes rests on that helper.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void loopThousandTicks() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void loopThousandSteps() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void loopThousandRounds() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void loopThousandCounts() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void loopThousandSweeps() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printHelloSingle(String[] args) {
        System.out.println("Hello");
    }

    public void skipSevenValues() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of 7 and all of 70 to 79, since i / 10 is 7 only there. For 23, u is
            // the units digit 3.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int u = i % 10;
        }
    }

    public void fibonacciBuild() {
        int[] memo = new int[20];
        memo[0] = 1;
        memo[1] = 1;
        // Each slot sums the two before it, giving 1, 1, 2, 3, 5 up to memo[19] = 6765, well
        // inside int range.
        for (int i = 2; i < 20; i++) memo[i] = memo[i-2] + memo[i-1];
    }

    public void skipSevenAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int u = i % 10;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null tells Android that clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void splitTriplesAgain() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                // c spans 47 (a=20, b=33) to 98 (a=1, b=1). For a=1, b=3, c is 96, which divides
                // by 3, so c becomes 32.
                if (c % 3 == 0) c /= 3;
            }
    }

    public void countTenOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
