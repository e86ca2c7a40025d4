/*
 * A broadcast receiver that accepts and ignores every broadcast, along with standalone methods
 * that share no state. They cover stepped loops, an exception wrapper, greeting printers, digit
 * filters, a partition search and an odd-number scan.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class ProbeEventReceiver extends BroadcastReceiver {
    /**
     * The empty body means delivered intents are dropped, with no result set and no work started.
     */
    @Override
    public void onReceive(Context context, Intent intent) {}

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runHundredsLoop() {
        // Begins at 100 and runs until LoopStepHelper.do_ yields 1000 or more, so both the step
        // and the iteration count come from that helper.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void countHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void repeatHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void scanHundredsValues() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void pollHundredsValues() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public static void printHelloMessage(String args[]) {
        // Ignores args and writes one line, Hello, to standard output.
        System.out.println("Hello");
    }

    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    public void listNonLuckyNumbers() {
        for(int i=1;i<101;i++){
            if(i%7==0) continue;
            if(i/10==7) continue;
            if(i%10==7) continue;
        }
    }

    public void skipLuckyDigitNumbers() {
        // A number is skipped if it is divisible by 7, if its tens digit is 7 (70 to 79) or if its
        // units digit is 7; for example 17, 63 and 77 are all skipped.
        for(int i=1;i<101;i++){
            if(i%7==0) continue;
            if(i/10==7) continue;
            if(i%10==7) continue;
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

    public void scanParityValues() {
        for(int i=1;i<100;i++){
            if(i%2==0) continue;
        }
    }
}
