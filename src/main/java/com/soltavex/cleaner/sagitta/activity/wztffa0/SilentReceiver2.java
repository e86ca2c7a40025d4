package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * Receiver whose onReceive ignores all broadcasts.
 */
public class SilentReceiver2 extends BroadcastReceiver {
    public void stepThroughHundreds() {
        // Ends only when do_ returns a value of 1000 or more; the start is 100.
        for (int cardNumber = 100; cardNumber < 1000; cardNumber = LoopStepHelper.do_(cardNumber, 100, cardNumber, 10, 10, cardNumber, 10, cardNumber, 1))
            ;
    }

    public void throwWrappedFailure() {
        // Always throws; the checked Exception is wrapped and kept as getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    /**
     * Static, never an entry point, and it ignores its argument.
     */
    public static void greetOnStart(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public void countSkippingSevens() {
        for (int item = 1; item < 101; ++item)
            if (item % 7 != 0)
                if (item / 10 != 7) {
                    int itemRemainder = item % 10;
                }
    }

    public void buildFibonacciArray() {
        // Twenty ints; the final one is 6765.
        int[] arrSequence = new int[20];
        arrSequence[0] = 1;
        arrSequence[1] = 1;
        // Reads two earlier cells, so both seeds must already be set.
        for (int i = 2; i < arrSequence.length; ++i)
            arrSequence[i] = arrSequence[i - 2] + arrSequence[i - 1];
    }

    /**
     * Empty body: intent and context are unused.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void buildFibonacciSequence() {
        int[] row = new int[20];
        row[0] = 1;
        row[1] = 1;
        for (int i = 2; i < row.length; ++i)
            row[i] = row[i - 2] + row[i - 1];
    }

    public void scanSevenFreeRange() {
        // Skips multiples of 7 and 70..79; keeps 100, whose remainder is 0.
        for (int foundIndex = 1; foundIndex < 101; ++foundIndex)
            if (foundIndex % 7 != 0)
                if (foundIndex / 10 != 7) {
                    int foundRemainder = foundIndex % 10;
                }
    }

    public void emptyTenLoop() {
        for (int itemIndex = 0; itemIndex < 10; ++itemIndex)
            /* empty loop */;
    }
}
