/*
 * Defines a plain class with no fields, whose methods run independently in any order. It compares
 * clock readings, prints Hello, fills a 20-entry Fibonacci array, runs short counting loops, takes
 * parities, filters the numbers 1 to 100, scans pairs for differences divisible by 3, and returns
 * a new Date.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import java.util.Date;

public class MiscDemo {

    public void checkClockDrift() {

        // Baseline reading; each condition below calls currentTimeMillis again.
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Prints Hello to standard output; printHello and sayHello do the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * While-loop fill of 20 Fibonacci numbers; i starts at 2 because indices 0 and 1 are the
     * seeds, and data[19] ends as 6765.
     */
    public void computeFibonacci() {
        int[] data = new int[20];
        data[0] = 1;
        data[1] = 1;
        int i = 2;
        while (i < 20) {
            data[i] = data[i - 2] + data[i - 1];
            i = i + 1;
        }
    }

    /**
     * Ten increments from 0, with nothing else done; waitBriefly matches it.
     */
    public void spinBriefly() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    /**
     * i % 2 is 1 for odd i and 0 for even, across 1 to 99.
     */
    public void printParities() {
        int i = 1;
        while (i < 100) {
            int remainder = i % 2;
            i = i + 1;
        }
    }

    public void waitBriefly() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    /**
     * Integer division makes i / 10 == 7 cover 70 to 79; for example, 49 is skipped as a multiple
     * of 7, and 52 yields 2.
     */
    public void printFilteredNumbers() {
        int i = 1;
        while (i < 101) {
            if ((i % 7 == 0) || (i / 10 == 7)) {
            } else {
                int curr = i % 10;
            }
            i = i + 1;
        }
    }

    public Date getCurrentDate() {
        Date x = new Date();
        return x;
    }

    /**
     * For example, hundreds = 1, tens = 6 gives ones = 93, divisible by 3, so noOfWays = 31.
     */
    public void scanPartitions() {
        int hundreds;
        int tens;

        hundreds = 1;
        while (hundreds < 21) {
            tens = 1;
            while (tens < 34) {
                int ones = 100 - hundreds - tens;
                if (ones % 3 == 0) {
                    int noOfWays = ones / 3;
                }
                tens = tens + 1;
            }
            hundreds = hundreds + 1;
        }
    }

    /**
     * The do-while increments before its first test, ending with pause at 10 after ten passes.
     */
    public void pauseBriefly() {
        int pause = 0;
        do {
            pause = pause + 1;
        } while (pause < 10);
    }

}
