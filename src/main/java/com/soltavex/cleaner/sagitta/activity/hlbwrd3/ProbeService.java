/*
 * A service with no binding interface and a bare onCreate, plus routines that share no state. They
 * include three identical exception wrappers, a stepped loop, digit and parity filters, Fibonacci
 * tables, a partition search and a date getter.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class ProbeService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means bind requests get no interface from this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void throwWrappedFailure() {
        try {
            // Wraps Exception "Failed" in a RuntimeException. The caller sees only the unchecked
            // type, with the original kept as its cause.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void listNonLuckyNumbers() {
        for(int i=1;i<101;i++){
            // Of the numbers 1 to 100, one survives only if neither digit is 7 and it has no
            // factor 7; all of 70 to 79 fall on the tens test.
            if(i%7==0) continue;
            if(i/10==7) continue;
            if(i%10==7) continue;
        }
    }

    public void buildFibonacciArray() {
        int[] f=new int[20];
        // f[0] and f[1] are both 1, so f[2] = 2, f[3] = 3, f[4] = 5, and the table ends with f[19]
        // = 6765.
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

    public void fillFibonacciValues() {
        int[] f=new int[20];
        f[0]=1; f[1]=1;
        for(int i=2;i<20;i++) {
            f[i]=f[i-2]+f[i-1];
        }
    }

    public java.util.Date fetchCurrentDate() {
        return new java.util.Date();
    }

    public void scanParityPairs() {
        // Even numbers continue immediately, so only the 50 odd values 1, 3, ... 99 reach the end
        // of the body.
        for(int i=1;i<100;i++){
            if(i%2==0) continue;
        }
    }

    public void skipLuckyDigitNumbers() {
        for(int i=1;i<101;i++){
            if(i%7==0) continue;
            if(i/10==7) continue;
            if(i%10==7) continue;
        }
    }
}
