/*
 * Shows one layout as an Android activity and otherwise holds standalone public methods that share
 * no fields and never call one another. They loop over small fixed integer ranges, fill a 20-entry
 * Fibonacci table, compare two wall-clock readings, return the current Date, print a greeting, or
 * throw a wrapped exception. Apart from onCreate, none reads its input, so the order of calls does
 * not change any result except the clock-dependent messages.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class ClockActivity extends Activity {
    /**
     * Calls the framework's onCreate first, as Activity requires, then inflates the layout
     * resource as the whole content view; the saved-state bundle is only passed upward.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_rxwtlk10);
    }

    /**
     * Counts from 0 in steps of one and stops with count at 10 after ten rounds, doing no other
     * work.
     */
    public void spinCycle() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void nonSevenIteration() {
        int number = 1;
        while (number < 101) {
            // Keeps numbers that are neither multiples of 7 nor in 70..79: 14 fails the first
            // test, 75 fails the second because 75 / 10 is 7, and 100 passes because 100 / 10 is
            // 10. Of 1..100, 78 values pass, and a kept value such as 23 yields last digit 3.
            if (number % 7 != 0 && number / 10 != 7) {
                int lastDigit = number % 10;
            }
            number++;
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed", so callers
     * need no throws clause but can reach the message through getCause().
     */
    public void throwSampleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void buildFibArray() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        // Each entry is the sum of the two before it, starting from 1, 1; index 19 ends at 6765,
        // well inside int range.
        while (index < size) {
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    public void partitionCount() {
        int first = 1;
        while (first <= 20) {
            int second = 1;
            while (second < 34) {
                // For each first in 1..20 and second in 1..33, rest is what is left of 100 and
                // stays between 47 and 98. When rest divides by 3, a third part is taken: first 1
                // and second 3 give rest 96 and third 32.
                int rest = 100 - first - second;
                if (rest % 3 == 0) {
                    int third = rest / 3;
                }
                second++;
            }
            first++;
        }
    }

    public void compareClockNow() {
        final long start = System.currentTimeMillis();
        // Both later clock reads come after start, so the first branch runs only if the wall clock
        // is set back in between. Reads within the same millisecond take the second branch, and
        // any later reading prints the last message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void combinationScan() {
        int first = 1;
        while (first <= 20) {
            int second = 1;
            while (second < 34) {
                int rest = 100 - first - second;
                if (rest % 3 == 0) {
                    int third = rest / 3;
                }
                second++;
            }
            first++;
        }
    }

    /**
     * Returns a new Date holding the time of the call, to the millisecond.
     */
    public Date currentDateValue() {
        return new Date();
    }

    public void computeFibSeries() {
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

    public void parityCheck() {
        int value = 1;
        while (value < 100) {
            // value % 2 is 1 for the 50 odd numbers and 0 for the 49 even numbers in 1..99; the
            // loop stops before 100.
            int parity = value % 2;
            value++;
        }
    }

    public void inspectClock() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
