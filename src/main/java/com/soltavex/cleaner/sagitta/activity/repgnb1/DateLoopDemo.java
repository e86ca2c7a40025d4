/*
 * Plain class with no Android base, holding standalone methods with no fields and no calls among
 * them. They loop over fixed ranges, read the clock, print, return a date or always throw a
 * wrapped exception.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DateLoopDemo {

    /** 包装后重新抛出异常 */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The exception with message "Failed" becomes the cause, so getCause() on the thrown
            // RuntimeException recovers it.
            throw new RuntimeException(e);
        }
    }

    /** 循环步进由辅助方法计算 */
    public void runSteppedLoop() {
        // The bound of 1000 is fixed here, but the step is whatever LoopStepHelper.do_ returns for
        // the current i.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirection() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailureFour() {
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
            fib[i] = fib[i-2] + fib[i-1];
        }
    }

    public void loopParity() {
        for (int i = 1; i < 100; i++) {
            // parity is 1 for odd i and 0 for even; i covers 1 to 99, so 50 odd and 49 even values
            // occur.
            int parity = i % 2;
        }
    }

    /** 跳过 7 的倍数及 70 到 79，取其余数的个位 */
    public void scanNumbersFilter() {
        for (int i = 1; i < 101; i++) {
            // Integer division makes i / 10 equal 7 for 70 through 79; for example 14 fails the
            // first test, 75 the second, 23 passes and yields ge = 3, and 100 passes with ge = 0.
            if ((i % 7 != 0) && (i / 10 != 7)) {
                int ge = i % 10;
            }
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void loopParityTwo() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
}
