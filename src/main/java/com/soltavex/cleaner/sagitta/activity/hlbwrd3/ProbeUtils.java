/*
 * A fieldless class of standalone routines, each independent of the others. It holds a stepped
 * loop, two greeting printers, a partition search, parity and digit filters, a Fibonacci table,
 * ten-pass loops and two date getters.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import androidx.concurrent.futures.LoopStepHelper;

public class ProbeUtils {
    public void runHundredsLoop() {
        // The loop exits only when LoopStepHelper.do_ returns 1000 or more from the values passed.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public static void printHelloMessage(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    public void findThreeWayPartitions() {
        for(int i=1;i<21;i++) {
            for(int j=1;j<34;j++) {
                int left=100-i-j;
                // Only a 100 - i - j divisible by 3 yields k; for example, i = 1, j = 6 gives left
                // = 93 and k = 31.
                if(left%3==0) {
                    int k=left/3;
                }
            }
        }
    }

    public void scanParityValues() {
        for(int i=1;i<100;i++){
            if(i%2==0) continue;
        }
    }

    public void listNonLuckyNumbers() {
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

    public void scanParityPairs() {
        for(int i=1;i<100;i++){
            if(i%2==0) continue;
        }
    }

    public void spinTenTimesAgain() {
        // Makes the same ten passes, 0 to 9, as spinTenTimes.
        for (int i = 0; i < 10; i++) {}
    }

    public java.util.Date fetchCurrentDate() {
        return new java.util.Date();
    }

    public java.util.Date fetchLatestDate() {
        return new java.util.Date();
    }
}
