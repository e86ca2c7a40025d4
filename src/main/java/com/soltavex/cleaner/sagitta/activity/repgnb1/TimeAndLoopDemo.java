/*
 * Plain class with no fields, mixing clock checks, a helper-stepped loop, wrapped exceptions and
 * small arithmetic loops. The methods never call one another and share no state, so they can run
 * in any order and any number of times. Results stay in locals or go to standard output, except
 * that both throwWrappedFailure methods always throw.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import androidx.concurrent.futures.LoopStepHelper;

public class TimeAndLoopDemo {

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirection() {
        final long start = System.currentTimeMillis();
        // The first branch fires only when the wall clock moves backwards between the two reads,
        // since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirectionTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get an unchecked RuntimeException on every call, with the "Failed" exception
            // as its cause.
            throw new RuntimeException(e);
        }
    }

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirectionThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** 循环步进由辅助方法计算 */
    public void runSteppedLoop() {
        // i starts at 100 and the loop stops once do_ returns 1000 or more; LoopStepHelper alone
        // decides the step.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            // Sums of the previous two give fib[5] = 8, fib[10] = 89 and fib[19] = 6765.
            fib[i] = fib[i-2] + fib[i-1];
        }
    }

    /** 跳过 7 的倍数及 70 到 79，取其余数的个位 */
    public void scanNumbersFilter() {
        for (int i = 1; i < 101; i++) {
            // The kept numbers begin 1 to 6, 8 to 13 and 15; 7, 14, 21 and all of 70 to 79 are
            // skipped.
            if ((i % 7 != 0) && (i / 10 != 7)) {
                int ge = i % 10;
            }
        }
    }

    public void loopParity() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    /** 跳过 7 的倍数及 70 到 79，取其余数的个位 */
    public void scanNumbersFilterTwo() {
        for (int i = 1; i < 101; i++) {
            if ((i % 7 != 0) && (i / 10 != 7)) {
                int ge = i % 10;
            }
        }
    }

/** 枚举 b + c + 3d = 100 的整数解 */
public void enumerateTriples() {
    for (int b = 1; b < 21; b++) {
        for (int c = 1; c < 34; c++) {
            int out = 100 - b - c;
            // c stops at 33 and b at 20, so out never drops below 47; b = 20, c = 31 gives 49 and
            // is skipped, while c = 32 gives 48 and d = 16.
            if (out % 3 != 0) continue;
            int d = out / 3;
        }
    }
}
}
