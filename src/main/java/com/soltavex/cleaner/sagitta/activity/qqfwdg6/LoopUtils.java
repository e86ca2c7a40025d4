/*
 * Plain class with no Android base and no fields, so its methods can run in any order on any
 * instance. They compare repeated clock readings, print a greeting, skip numbers by a multiple and
 * a decade test, search number pairs whose remainder from 100 divides by 3, return a new Date, or
 * fill a Fibonacci table. Six of the pair-search methods use the same bounds, so their results are
 * identical.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import java.util.Date;

public class LoopUtils {
    /**
     * Three separate readings are compared: the first branch sees the second reading and the
     * equality test a third. If the clock is set back between readings, the first branch can be
     * taken.
     */
    public void checkClockDirection() {
        final long beginMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same readings and branches as checkClockDirection, with its own start time.
     */
    public void checkClockDirectionAgain() {
        final long beginMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * n runs from 1 to 100; 35 and 76 are skipped, and 100 gives ones 0.
     */
    public void loopSkippingMultiples() {
        for (int n = 1; n < 101; n += 1) {
            if (n % 7 == 0) {
                continue;
            }
            if (n / 10 == 7) {
                continue;
            }
            final int ones = n % 10;
        }
    }

    /**
     * pennies runs from 1 to 20 and nickels from 1 to 33. With 10 and 3, amountLeft is 87, which
     * divides by 3, giving quarters 29.
     */
    public void findCombinations() {
        for (int pennies = 1; pennies < 21; pennies += 1) {
            for (int nickels = 1; nickels < 34; nickels += 1) {
                final int amountLeft = 100 - pennies - nickels;
                if (amountLeft % 3 == 0) {
                    final int quarters = amountLeft / 3;
                }
            }
        }
    }

    /**
     * restToFill ranges from 47 to 98. Since 100 leaves remainder 1 when divided by 3, only pairs
     * whose sum leaves remainder 1 pass; for example 2 and 2 give 96 and midSized 32.
     */
    public void findCombinationsTwo() {
        for (int small = 1; small < 21; small += 1) {
            for (int big = 1; big < 34; big += 1) {
                final int restToFill = 100 - small - big;
                if (restToFill % 3 == 0) {
                    final int midSized = restToFill / 3;
                }
            }
        }
    }

    /**
     * Same bounds and test as findCombinationsTwo, so it checks the same pairs and gets the same
     * values.
     */
    public void findCombinationsThrice() {
        for (int small = 1; small < 21; small += 1) {
            for (int big = 1; big < 34; big += 1) {
                final int restToFill = 100 - small - big;
                if (restToFill % 3 == 0) {
                    final int midSized = restToFill / 3;
                }
            }
        }
    }

    /**
     * Repeats findCombinationsTwo's ranges, so small 1 and big 3 again give restToFill 96 and
     * midSized 32.
     */
    public void findCombinationsFour() {
        for (int small = 1; small < 21; small += 1) {
            for (int big = 1; big < 34; big += 1) {
                final int restToFill = 100 - small - big;
                if (restToFill % 3 == 0) {
                    final int midSized = restToFill / 3;
                }
            }
        }
    }

    /**
     * Each call returns a new Date for the current time.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * lst starts with 1 and 1 and each slot adds the previous two, so lst[5] is 8 and lst[19] is
     * 6765.
     */
    public void computeFibonacci() {
        int[] lst = new int[20];
        lst[0] = 1;
        lst[1] = 1;
        for (int idx = 2; idx < 20; idx += 1) {
            final int subtotal = lst[idx - 2] + lst[idx - 1];
            lst[idx] = subtotal;
        }
    }

    /**
     * Same search as findCombinationsTwo; small 20 and big 32 give 48, which passes, making
     * midSized 16.
     */
    public void findCombinationsFive() {
        for (int small = 1; small < 21; small += 1) {
            for (int big = 1; big < 34; big += 1) {
                final int restToFill = 100 - small - big;
                if (restToFill % 3 == 0) {
                    final int midSized = restToFill / 3;
                }
            }
        }
    }

    /**
     * Same 20 × 33 search; small 20 and big 33 give 47, which fails the divisibility test.
     */
    public void findCombinationsSix() {
        for (int small = 1; small < 21; small += 1) {
            for (int big = 1; big < 34; big += 1) {
                final int restToFill = 100 - small - big;
                if (restToFill % 3 == 0) {
                    final int midSized = restToFill / 3;
                }
            }
        }
    }
}
