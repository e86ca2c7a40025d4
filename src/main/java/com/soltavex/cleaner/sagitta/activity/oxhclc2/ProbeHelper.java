/*
 * Field-free utility methods that run parity loops, paired-count scans, a Fibonacci fill, sevens
 * filters over 1..100 and wrapped-exception throws, plus a Date factory. Nothing imports Android,
 * so these run on a plain JVM. Calls share no state and can be made in any order.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import java.util.Date;

public class ProbeHelper {
    /**
     * Walks 1 through 99. The remainder alternates 1, 0, 1, giving fifty odd and forty-nine even
     * values.
     */
    public void parityLoop() {
        for (int index = 1; index < 100; index++) {
            int remainder = index % 2;
        }
    }

    public void countDivisibleByThree() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                // usedOne is 100 minus both counters and ranges over 47..98. For example, 4 and 3
                // give 93, which is divisible by 3 and yields a count of 31.
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public void buildFibonacci() {
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        for (int index = 2; index < 20; index++) {
            // Each slot adds the previous two starting from 1, 1; the twentieth value, 6765, stays
            // far below int overflow.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
        }
    }

    /**
     * Returns a fresh Date for the current instant; each call allocates a separate object.
     */
    public Date currentDateTime() {
        return new Date();
    }

    public void scanSkippingSevens() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            // 22 of the 100 values are excluded: 14 multiples of 7 and the ten values 70..79, with
            // 70 and 77 counted once.
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public void parityCheck() {
        for (int index = 1; index < 100; index++) {
            int remainder = index % 2;
        }
    }

    /**
     * Rethrows the checked "Failed" exception as the cause of an unchecked RuntimeException, so
     * callers need no checked handling.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void listSkippingSevens() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printSkippingSevens() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public void scanDivisibleByThree() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }
}
