/*
 * Registers as a broadcast receiver whose onReceive does nothing, alongside standalone helpers
 * that share no fields. The helpers drive counters through LoopStepHelper until 1000, split 100
 * into parts, fill Fibonacci tables, walk parities, filter sevens, print "Hello", return the
 * current Date, or throw a wrapped exception.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class RangeLoopReceiver extends BroadcastReceiver {
    /**
     * Returns at once, so nothing else in the class runs when a broadcast arrives.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Static and ignores args; prints "Hello" once.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public void iterateRange() {
        int number = 100;
        while (number < 1000) {
            // Replaces number with the value LoopStepHelper.do_ returns and stops only once that
            // value reaches 1000; stepThroughRange, runHundreds and loopHundreds repeat these
            // steps.
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void stepThroughRange() {
        int number = 100;
        while (number < 1000) {
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void scanDivisibleSplits() {
        int first = 1;
        while (first <= 20) {
            int second = 1;
            while (second < 34) {
                int rest = 100 - first - second;
                // rest is 100 minus first and second, between 47 and 98; 1 and 6 give 93, so third
                // is 31.
                if (rest % 3 == 0) {
                    int third = rest / 3;
                }
                second++;
            }
            first++;
        }
    }

    public void runHundreds() {
        int number = 100;
        while (number < 1000) {
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void loopHundreds() {
        int number = 100;
        while (number < 1000) {
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void fibonacciFill() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            // Each entry is the sum of the two before it, from 1, 1; index 19 is 6765. fillSeries
            // builds the same table.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    public void parityLoop() {
        int value = 1;
        while (value < 100) {
            // 1 for odd and 0 for even values, 1 through 99.
            int parity = value % 2;
            value++;
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void filterNonSevenValues() {
        int number = 1;
        while (number < 101) {
            // Skips multiples of 7 such as 91 and the 70s such as 73; 100 is kept because 100 / 10
            // is 10.
            if (number % 7 != 0 && number / 10 != 7) {
                int lastDigit = number % 10;
            }
            number++;
        }
    }

    /**
     * Creates a Date for the current moment on each call.
     */
    public Date nowDate() {
        return new Date();
    }

    public void fillSeries() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }
}
