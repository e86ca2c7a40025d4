/*
 * A broadcast receiver that accepts every broadcast and ignores it. Its other public methods keep
 * no fields and need no call order. They return the current time as new Date objects, compare
 * successive wall-clock readings, throw a wrapped failure, print a greeting, and walk fixed
 * integer ranges such as Fibonacci tables and sums taken from 100.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class StandbyReceiver extends BroadcastReceiver {
    /**
     * Nothing is read from the context or intent, so the method returns at once.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    /**
     * Each call returns a new Date set to the time of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The comparisons use fresh clock readings, so equal readings print standing still and a later
     * reading only shows a backward move if the wall clock is reset between calls.
     */
    public void logClockDirectionOne() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDirectionTwo() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty passes, with i going from 0 to 9.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void printFibonacci() {
        int arraySize = 20;
        int[] fibonacci = new int[arraySize];

        fibonacci[0] = 1;
        fibonacci[1] = 1;

        // Each entry adds the previous two, so the table runs 1, 1, 2, 3, 5 up to 6765 at index
        // 19.
        for (int i = 2; i < arraySize; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void printFibonacciTwo() {
        int arraySize = 20;
        int[] fibonacci = new int[arraySize];

        fibonacci[0] = 1;
        fibonacci[1] = 1;

        for (int i = 2; i < arraySize; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void printNonSevenNumbers() {
        for (int i = 1; i < 101; i++) {
            // For example, 63 is dropped as a multiple of 7, 74 is dropped for lying in the
            // seventies, and 86 passes with lastDigit 6.
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void printCombinations() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                // For example, x1=3 and x2=1 leave 96, which becomes 32.
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public void printFibonacciThree() {
        int arraySize = 20;
        int[] fibonacci = new int[arraySize];

        fibonacci[0] = 1;
        fibonacci[1] = 1;

        for (int i = 2; i < arraySize; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }
}
