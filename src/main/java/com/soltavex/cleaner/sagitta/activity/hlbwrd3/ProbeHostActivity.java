/*
 * An activity that sets its layout in onCreate and otherwise holds routines that keep no state
 * between calls. They include stepped loops, two identical clock checks, an exception wrapper, a
 * greeting, a partition search, Fibonacci tables and odd-number scans.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class ProbeHostActivity extends Activity {
    public void runHundredsLoop() {
        // The update value comes from LoopStepHelper.do_, and the loop ends only when it returns
        // 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void countHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void repeatHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this activity's window, after super.onCreate, which
        // the framework requires.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_ltuxvk10);
    }

    public void compareSystemClock() {
        // The first reading is the reference. The later tests each take a new reading, so the
        // middle branch compares a fresh sample, not the one checked first.
        long mChronodot = System.currentTimeMillis();
        if (System.currentTimeMillis() < mChronodot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mChronodot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkSystemClockDrift() {
        long mChronodot = System.currentTimeMillis();
        // This is below the reference only if the wall clock was moved back between reads, because
        // currentTimeMillis follows system time.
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

    public static void printHelloMessage(String args[]) {
        System.out.println("Hello");
    }

    public void findThreeWayPartitions() {
        // The loops cover 20 by 33 pairs. Left is at most 98 (at i = j = 1), and 98 is not a
        // multiple of 3, so that pair yields no k.
        for(int i=1;i<21;i++) {
            for(int j=1;j<34;j++) {
                int left=100-i-j;
                if(left%3==0) {
                    int k=left/3;
                }
            }
        }
    }

    public void buildFibonacciArray() {
        int[] f=new int[20];
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public void scanParityValues() {
        for(int i=1;i<100;i++){
            if(i%2==0) continue;
        }
    }

    public void fillFibonacciValues() {
        int[] f=new int[20];
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public void scanParityPairs() {
        for(int i=1;i<100;i++){
            if(i%2==0) continue;
        }
    }
}
