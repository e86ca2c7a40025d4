/*
 * A service that offers no binding and adds nothing to creation, carrying stateless routines. They
 * include two exception wrappers, a greeting, partition searches, an odd-number scan, date
 * getters, a digit filter, a Fibonacci table and a ten-step loop.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ProbeIdleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives clients that try to bind no interface to call.
        return null;
    }

    @Override
    public void onCreate() {
        // Only the base Service setup runs, since there are no fields to initialise.
        super.onCreate();
    }

    public void throwNestedFailure() {
        // Throws an unchecked wrapper around Exception "Failed"; getCause() on it returns that
        // original exception.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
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
        for(int i=1;i<21;i++) {
            for(int j=1;j<34;j++) {
                int left=100-i-j;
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

    public java.util.Date fetchCurrentDate() {
        // Each call makes a new Date holding the current time to the millisecond.
        return new java.util.Date();
    }

    public java.util.Date fetchSystemDate() {
        return new java.util.Date();
    }

    public void findPartitionPairs() {
        for(int i=1;i<21;i++) {
            for(int j=1;j<34;j++) {
                int left=100-i-j;
                if(left%3==0) {
                    int k=left/3;
                }
            }
        }
    }

    public java.util.Date fetchNowDate() {
        return new java.util.Date();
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
        // Counts 0 through 9 with an empty body, making ten passes.
        for (int i = 0; i < 10; i++) {}
    }
}
