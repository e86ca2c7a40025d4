/*
 * A receiver that ignores each broadcast, with stateless routines alongside. They cover stepped
 * loops, two identical clock checks, an exception wrapper, five current-date getters, a partition
 * search and a digit filter.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class ProbeReceiver extends BroadcastReceiver {
    /**
     * Any intent delivered here is discarded; no result is set and nothing is started.
     */
    @Override
    public void onReceive(Context context, Intent intent) {}

    public void countHundredsLoop() {
        // Starts at 100; each next value is whatever LoopStepHelper.do_ returns, and iteration
        // stops at 1000 or above.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void repeatHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void compareSystemClock() {
        // This is the reference reading, and the branches read the clock again. A jump back prints
        // the first message, the same millisecond prints the second, and any later time prints the
        // third.
        long mChronodot = System.currentTimeMillis();
        if (System.currentTimeMillis() < mChronodot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mChronodot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkSystemClockDrift() {
        long mChronodot = System.currentTimeMillis();
        if (System.currentTimeMillis() < mChronodot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mChronodot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date fetchCurrentDate() {
        // Returns a fresh Date on each call; all five date methods here behave the same way.
        return new java.util.Date();
    }

    public java.util.Date fetchSystemDate() {
        return new java.util.Date();
    }

    public java.util.Date fetchNowDate() {
        return new java.util.Date();
    }

    public java.util.Date fetchRecentDate() {
        return new java.util.Date();
    }

    public void findThreeWayPartitions() {
        // Finds triples with i + j + 3k = 100; for example, i = 4, j = 3 gives left = 93 and k =
        // 31.
        for(int i=1;i<21;i++) {
            for(int j=1;j<34;j++) {
                int left=100-i-j;
                if(left%3==0) {
                    int k=left/3;
                }
            }
        }
    }

    public java.util.Date fetchLatestDate() {
        return new java.util.Date();
    }

    public void listNonLuckyNumbers() {
        for(int i=1;i<101;i++){
            if(i%7==0) continue;
            if(i/10==7) continue;
            if(i%10==7) continue;
        }
    }
}
