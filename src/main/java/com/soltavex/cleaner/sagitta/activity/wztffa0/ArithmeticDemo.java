/*
 * Runs small fixed-range integer loops, fills Fibonacci tables, prints a greeting and throws
 * wrapped exceptions. Each method stands alone: the class has no fields, no method calls another,
 * and none returns a value, so they can run in any order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

public class ArithmeticDemo {

    /**
     * Always throws. The checked Exception with message "Failed" is caught at once and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause and can read "Failed" from
     * getCause().getMessage().
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so a null or empty array works as well; prints "Hello" and a
     * line separator to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Visits 1 to 99 and splits on i % 2; both branches are empty.
     */
    public void scanParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void computeFibonacci() {
        // Twenty slots fit in int: seeded with fib[0] = fib[1] = 1, the loop ends with fib[19] =
        // 6765.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of seven and every value from 70 to 79, since integer division gives
            // i / 10 == 7 there. That is 22 of the 100 values, for example 14 and 75, while 23
            // reaches the else branch with rest = 3.
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void fillFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void tabulateFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void scanSumsDivisibleByThree() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // k runs from 98 (i = 1, j = 1) down to 47 (i = 20, j = 33); only multiples of
                // three get a third, for example i = 1, j = 3 gives k = 96 and l = 32.
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }
}
