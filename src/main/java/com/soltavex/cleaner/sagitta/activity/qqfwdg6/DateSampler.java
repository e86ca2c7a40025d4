/*
 * Holds standalone helpers that share no fields: counter loops, a LoopStepHelper-driven walk up to
 * 1000, a split search over 100, a Fibonacci fill, parity checks, wrapped exceptions and methods
 * that return the current Date. None depends on another, so they can be called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DateSampler {
    public void enumerateSplits() {
        int first = 1;
        while (first <= 20) {
            int second = 1;
            while (second < 34) {
                int rest = 100 - first - second;
                // Divisible rests such as 96 give third 32, and rests such as 97 are passed over;
                // rest never drops below 47.
                if (rest % 3 == 0) {
                    int third = rest / 3;
                }
                second++;
            }
            first++;
        }
    }

    public void walkHundreds() {
        int number = 100;
        while (number < 1000) {
            // The loop ends only when LoopStepHelper.do_ returns 1000 or more; number is replaced
            // by its result each round.
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void oddEvenCheck() {
        int value = 1;
        while (value < 100) {
            // Odd values give 1 and even values 0, for 1 through 99.
            int parity = value % 2;
            value++;
        }
    }

    /**
     * The checked Exception "Failed" is always rethrown inside a RuntimeException; propagateError
     * does the same.
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the current instant; timestampNow and dateSnapshot match
     * it.
     */
    public Date currentMoment() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void generateFibSeries() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            // Each entry adds the two before it, from 1, 1 up to 6765 at index 19.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void emptyCount() {
        // Ten increments take count from 0 to 10; emptyLoop is the same.
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void emptyLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public Date dateSnapshot() {
        return new Date();
    }
}
