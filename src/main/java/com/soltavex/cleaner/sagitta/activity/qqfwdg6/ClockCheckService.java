/*
 * Android Service whose methods share no fields, so each can be called alone and in any order.
 * onBind returns null, so the service can be started but hands binding clients no interface, and
 * onCreate runs only the base setup. The other methods each run a self-contained task: compare
 * clock readings, throw a wrapped exception, print a greeting, loop over fixed ranges or fill a
 * Fibonacci table.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ClockCheckService extends Service {
    /**
     * Every call throws a RuntimeException whose cause is the checked Exception "Failed"; wrapping
     * it means the method needs no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison takes a fresh clock reading, so the equality test checks a third reading,
     * not the one that failed the first test. The wall clock can be set back, which makes the
     * first branch reachable.
     */
    public void checkClockDirection() {
        final long startedAtMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAtMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAtMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCopy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i runs from 1 to 99; parity is 1 for odd values and 0 for even ones, so 7 gives 1 and 8
     * gives 0.
     */
    public void loopParity() {
        for (int i = 1; i < 100; i += 1) {
            final int parity = i % 2;
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * remaining stays between 47 (20 and 33) and 98 (1 and 1), so it is never negative. Only
     * multiples of 3 are divided, so 1 and 3 give 96 and pennies 32.
     */
    public void findCombinations() {
        for (int quarters = 1; quarters < 21; quarters += 1) {
            for (int nickels = 1; nickels < 34; nickels += 1) {
                final int remaining = 100 - quarters - nickels;
                if (remaining % 3 == 0) {
                    final int pennies = remaining / 3;
                }
            }
        }
    }

    public void spinTenTimesTwice() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void spinTenTimesThree() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Each slot is the sum of the two before it, starting from 1 and 1, so nums[19] ends as 6765,
     * well inside int range.
     */
    public void computeFibonacci() {
        int[] nums = new int[20];
        nums[0] = 1;
        nums[1] = 1;
        for (int i = 2; i < 20; i += 1) {
            final int total = nums[i - 2] + nums[i - 1];
            nums[i] = total;
        }
    }

    /**
     * Multiples of 7 and every value from 70 to 79 are skipped; for example 14 and 73 are skipped,
     * while 100 reaches the last step with ones 0.
     */
    public void loopSkippingMultiples() {
        for (int i = 1; i < 101; i += 1) {
            if (i % 7 == 0) {
                continue;
            }
            if (i / 10 == 7) {
                continue;
            }
            final int ones = i % 10;
        }
    }
}
