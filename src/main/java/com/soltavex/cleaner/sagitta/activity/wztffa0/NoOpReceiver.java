/*
 * Defines a broadcast receiver that takes no action on delivery, alongside helpers that print a
 * greeting, return new Date objects and run loops over fixed integer ranges, one of them advanced
 * through LoopStepHelper.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class NoOpReceiver extends BroadcastReceiver {
    /**
     * With an empty body, any broadcast routed here finishes without side effects.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void stepThroughRange() {
        // Starts at 100 and runs while the value is below 1000; each next value comes from
        // LoopStepHelper.do_, given the current value and fixed constants, so the number of steps
        // depends on that method.
        for (int entry = 100; entry < 1000; entry = LoopStepHelper.do_(entry, 100, entry, 10, 10, entry, 10, entry, 1))
            ;
    }

    public static void main(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond.
     */
    public java.util.Date currentTimestamp() {return new java.util.Date();
    }

    public void buildFibonacciArray() {
        int[] seqArray = new int[20];
        seqArray[0] = 1;
        seqArray[1] = 1;
        for (int i = 2; i < seqArray.length; ++i)
            seqArray[i] = seqArray[i - 2] + seqArray[i - 1];
    }

    public void emptyCountLoop() {
        for (int count = 0; count < 10; ++count)
            /* empty loop */;
    }

    public java.util.Date createdDate() {return new java.util.Date();
    }

    public void scanParity() {
        for (int series = 1; series < 100; ++series) {
            // Over 1 to 99, the remainder by 2 is 1 for odd values such as 7 and 0 for even ones
            // such as 8.
            int seriesRemainder = series % 2;
        }
    }

    public void buildFibonacciSequence() {
        int[] sequenceArray = new int[20];
        sequenceArray[0] = 1;
        sequenceArray[1] = 1;
        for (int i = 2; i < sequenceArray.length; ++i)
            sequenceArray[i] = sequenceArray[i - 2] + sequenceArray[i - 1];
    }

    public java.util.Date timestampDate() {return new java.util.Date();
    }

    public void scanSevenFreeRange() {
        for (int number = 1; number < 101; ++number)
            if (number % 7 != 0)
                if (number / 10 != 7) {
                    int evenNumber = number % 10;
                }
    }

    public java.util.Date createdTimestamp() {return new java.util.Date();
    }
}
