/*
 * Collects standalone numeric and time helpers that share no fields and do not call each other.
 * The void methods run fixed loops over small ranges: a three-way split of 100,
 * LoopStepHelper-driven walks up to 1000, parity and seven filters, a 20-entry Fibonacci table and
 * a two-read clock comparison. currentDateTime is the only method that returns a value.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class NumberScanner {
    /**
     * Returns a new Date set to the time of the call.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public void partitionSearch() {
        int first = 1;
        while (first <= 20) {
            int second = 1;
            while (second < 34) {
                // Tries each first in 1..20 with each second in 1..33; a rest such as 60 from 20
                // and 20 gives third 20, while 59 is passed over. searchPairs and triangleScan run
                // the same search.
                int rest = 100 - first - second;
                if (rest % 3 == 0) {
                    int third = rest / 3;
                }
                second++;
            }
            first++;
        }
    }

    public void cycleHundreds() {
        int number = 100;
        while (number < 1000) {
            // Keeps calling LoopStepHelper.do_ with the current number until it returns 1000 or
            // more; runHundredSteps and stepHundreds do the same.
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void parityScan() {
        int value = 1;
        while (value < 100) {
            // 1 for odd and 0 for even values from 1 to 99.
            int parity = value % 2;
            value++;
        }
    }

    public void runHundredSteps() {
        int number = 100;
        while (number < 1000) {
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void stepHundreds() {
        int number = 100;
        while (number < 1000) {
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void searchPairs() {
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

    public void spinCounter() {
        int count = 0;
        // Ten increments move count from 0 to 10.
        while (count < 10) {
            count++;
        }
    }

    public void compareTimeNow() {
        final long start = System.currentTimeMillis();
        // The two later reads both follow start, so only a backwards clock change reaches the
        // first message, and reads within one millisecond reach the second.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triangleScan() {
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

    public void fibTable() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            // Starts at 1, 1 and adds pairs up to 6765 at index 19.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    public void countNonSevens() {
        int number = 1;
        while (number < 101) {
            // Excludes multiples of 7 and the 70s, e.g. 63 and 76, leaving 78 of the 100 values.
            if (number % 7 != 0 && number / 10 != 7) {
                int lastDigit = number % 10;
            }
            number++;
        }
    }
}
