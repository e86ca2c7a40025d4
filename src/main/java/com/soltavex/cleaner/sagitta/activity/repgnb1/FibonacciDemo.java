/*
 * A plain class with no fields whose methods never call one another. It has a wrapped exception
 * thrower, a helper-driven loop, greeting printers, several Fibonacci tables, Date factories and a
 * nested counting loop.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class FibonacciDemo {

    /**
     * Always throws a RuntimeException wrapping a checked Exception("Failed").
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts at 100; LoopStepHelper.do_ supplies every next i, and the loop stops once it returns
     * 1000 or more.
     */
    public void loopHundreds() {
        // the next value of i comes from the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * Prints "Hello" without reading args.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            int odd = i % 2;
        }
    }

    /**
     * fib[i] = fib[i-2] + fib[i-1], starting from two seeds of 1, gives 1, 1, 2, 3, 5, and so on
     * up to fib[19] = 6765.
     */
    public void fibonacciSeries() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void fibonacciSeriesAlt() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void fibonacciSeriesCopy() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    /**
     * Each call yields a new Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Same 20-entry table as fibonacciSeries.
     */
    public void fibonacciSeriesThird() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    /**
     * For example, i=2, k=2 makes c=96, a multiple of 3, so b=32. i=1, k=1 makes c=98, which fails
     * the test.
     */
    public void sumNestedLoops() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

}
