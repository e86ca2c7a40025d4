/*
 * An activity that only inflates its layout on creation and carries self-contained methods that
 * share no state. They cover stepped loops, an exception wrapper, date getters, odd-number and
 * partition scans and a Fibonacci table.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class ProbeDisplayActivity extends Activity {
    public void runHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void countHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run, so it comes before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_ompdsd3);
    }

    public void repeatHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void throwWrappedFailure() {
        // Always ends with a RuntimeException whose cause is the checked Exception "Failed".
        // Callers need no throws clause, and getCause() returns the original.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void scanHundredsValues() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void buildFibonacciArray() {
        int[] f=new int[20];
        // Seeds two ones; each later slot sums the previous two, reaching 6765 at f[19], well
        // within int range.
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public java.util.Date fetchCurrentDate() {
        return new java.util.Date();
    }

    public void scanParityValues() {
        for(int i=1;i<100;i++){
            // Only odd values from 1 to 99 get past this check, 50 in all.
            if(i%2==0) continue;
        }
    }

    public void scanParityPairs() {
        for(int i=1;i<100;i++){
            if(i%2==0) continue;
        }
    }

    public java.util.Date fetchSystemDate() {
        return new java.util.Date();
    }

    public java.util.Date fetchNowDate() {
        return new java.util.Date();
    }

    public void findThreeWayPartitions() {
        for(int i=1;i<21;i++) {
            for(int j=1;j<34;j++) {
                int left=100-i-j;
                if(left%3==0) {
                    int k=left/3;
                }
            }
        }
    }
}
