/*
 * A plain class of instance and static routines with no fields, so each call stands alone. It
 * holds a stepped loop, an exception wrapper, a greeting, digit and parity filters, Fibonacci
 * tables and a partition search.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import androidx.concurrent.futures.LoopStepHelper;

public class ProbeHelper {
    public void runHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void throwWrappedFailure() {
        // The checked exception is caught at once and rethrown inside an unchecked one, so the
        // method never returns normally.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMessage(String args[]) {
        System.out.println("Hello");
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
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
        // Both seeds are needed because each step reads two earlier slots: f[2] = 2, f[3] = 3, and
        // so on up to f[19] = 6765.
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

    public void fillFibonacciValues() {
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

    public java.util.Date fetchCurrentDate() {
        return new java.util.Date();
    }

    public void computeFibonacciSeries() {
        int[] f=new int[20];
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public void findThreeWayPartitions() {
        // With i fixed, j runs from 1 to 33. A k exists only when 100 - i - j is a multiple of 3,
        // as in i = 2, j = 2, left = 96, k = 32.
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
