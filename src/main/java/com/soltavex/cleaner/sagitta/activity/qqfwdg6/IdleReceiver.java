/*
 * Registers as a broadcast receiver whose onReceive does nothing, next to standalone helpers that
 * share no state. The helpers split 100 into three parts, walk parities, filter sevens, fill a
 * Fibonacci table, print "Hello", count to 10, return the current Date, or throw a wrapped
 * exception.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class IdleReceiver extends BroadcastReceiver {
    /**
     * Returns immediately, so no helper here runs when a broadcast arrives.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * A new Date for the current instant, created per call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void searchDivisibleSums() {
        int first = 1;
        while (first <= 20) {
            int second = 1;
            while (second < 34) {
                // For first 1..20 and second 1..33, rest ranges from 47 to 98; e.g. 2 and 2 give
                // 96, which divides by 3 into 32.
                int rest = 100 - first - second;
                if (rest % 3 == 0) {
                    int third = rest / 3;
                }
                second++;
            }
            first++;
        }
    }

    public void countParity() {
        int value = 1;
        while (value < 100) {
            // 1 for odd values and 0 for even ones across 1..99; scanParity repeats the same walk.
            int parity = value % 2;
            value++;
        }
    }

    /**
     * Throws a RuntimeException wrapping the checked Exception "Failed" on every call.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void scanParity() {
        int value = 1;
        while (value < 100) {
            int parity = value % 2;
            value++;
        }
    }

    public void iterateNonSevens() {
        int number = 1;
        while (number < 101) {
            // Numbers such as 35 (a multiple of 7) and 74 (74 / 10 is 7) are skipped; 99 is kept
            // with last digit 9.
            if (number % 7 != 0 && number / 10 != 7) {
                int lastDigit = number % 10;
            }
            number++;
        }
    }

    public void fillFibonacci() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            // The table reaches 6765 at index 19, far below the int limit.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    /**
     * Static and ignores args; sayHello, echoHello and greetUser print the same "Hello" line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop() {
        // Stops with count at 10.
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
