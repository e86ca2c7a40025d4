/*
 * An activity whose onCreate only inflates its layout, plus standalone routines that read no
 * fields and share no state, so any of them can be called in any order. Only the printed lines and
 * the returned dates leave these routines.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class ProbeActivity extends Activity {
    public void runHundredsLoop() {
        // Stops once LoopStepHelper.do_ returns 1000 or more, so whether and when the loop ends
        // depends on that helper.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_kxxaoh7);
    }

    public void compareSystemClock() {
        long mChronodot = System.currentTimeMillis();
        // Each test reads the clock afresh. A smaller value means the wall clock was set back, and
        // equality means both reads fell in one millisecond.
        if (System.currentTimeMillis() < mChronodot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mChronodot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String args[]) {
        System.out.println("Hello");
    }

    public void findThreeWayPartitions() {
        // Seeks i + j + 3k = 100. Here left spans 47 to 98; for i = 1, j = 3 it is 96, so k = 32.
        for(int i=1;i<21;i++) {
            for(int j=1;j<34;j++) {
                int left=100-i-j;
                if(left%3==0) {
                    int k=left/3;
                }
            }
        }
    }

    public void listNonLuckyNumbers() {
        // Skips multiples of 7 and numbers with a 7 digit, so 49, 74 and 27 are each dropped. 100
        // passes because 100/10 is 10.
        for(int i=1;i<101;i++){
            if(i%7==0) continue;
            if(i/10==7) continue;
            if(i%10==7) continue;
        }
    }

    public void buildFibonacciArray() {
        int[] f=new int[20];
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void fillFibonacciValues() {
        int[] f=new int[20];
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public void skipLuckyDigitNumbers() {
        for(int i=1;i<101;i++){
            if(i%7==0) continue;
            if(i/10==7) continue;
            if(i%10==7) continue;
        }
    }

    public void computeFibonacciSeries() {
        int[] f=new int[20];
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public void generateFibonacciSequence() {
        int[] f=new int[20];
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public java.util.Date currentTimestamp() {
        return new java.util.Date();
    }
}
