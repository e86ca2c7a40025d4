/*
 * Android broadcast receiver whose onReceive does nothing, carrying standalone methods with no
 * shared state. They print, loop, throw a wrapped exception, return the current date or fill a
 * local Fibonacci array.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class SilentReceiver extends BroadcastReceiver {

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirection() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the "Failed" exception as its cause, keeping
            // that exception's stack trace.
            throw new RuntimeException(e);
        }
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

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopParity() {
        for (int i = 1; i < 100; i++) {
            // i stays positive, so i % 2 is 1 for odd and 0 for even, never a negative remainder.
            int parity = i % 2;
        }
    }

    /** 跳过 7 的倍数及 70 到 79，取其余数的个位 */
    public void scanNumbersFilter() {
        for (int i = 1; i < 101; i++) {
            // The && short-circuits, so multiples of 7 never reach the tens test; 77 fails the
            // first test, 71 the second, and 31 passes with ge = 1.
            if ((i % 7 != 0) && (i / 10 != 7)) {
                int ge = i % 10;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts arrive and are dropped; nothing is read from context or intent.
        return;
    }

    public void loopParityTwo() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void loopParityThree() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void loopParityFour() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            // Indices 0 and 1 seed the sequence, so the loop starts at 2; the last value written
            // is 6765.
            fib[i] = fib[i-2] + fib[i-1];
        }
    }
}
