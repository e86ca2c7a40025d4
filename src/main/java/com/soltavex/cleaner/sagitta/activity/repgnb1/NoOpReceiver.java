/*
 * Android broadcast receiver that ignores every broadcast; its other methods share no fields and
 * are never called from onReceive. They compare clock readings, step a loop through
 * LoopStepHelper, return dates, count, compute parities, fill a Fibonacci array or enumerate
 * triples.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class NoOpReceiver extends BroadcastReceiver {

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirection() {
        final long start = System.currentTimeMillis();
        // The output depends on up to three readings: second below start, third equal to start, or
        // neither.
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

    /** 循环步进由辅助方法计算 */
    public void runSteppedLoop() {
        // The loop ends only once LoopStepHelper.do_ returns 1000 or more; this method has no
        // other exit.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /** 循环步进由辅助方法计算 */
    public void runSteppedLoopTwo() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public Date currentDate() {
        // Each call builds a new Date holding the time of its construction, to the millisecond.
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopParity() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void loopParityTwo() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns without touching context or intent, so receiving a broadcast has no effect.
        return;
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            // fib[2] = 2, fib[3] = 3, fib[4] = 5, continuing to fib[19] = 6765.
            fib[i] = fib[i-2] + fib[i-1];
        }
    }

    /** 枚举 b + c + 3d = 100 的整数解 */
    public void enumerateTriples() {
        for (int b = 1; b < 21; b++) {
            for (int c = 1; c < 34; c++) {
                int out = 100 - b - c;
                // b = 3, c = 1 gives out = 96 and d = 32; b = 2, c = 1 gives 97, not a multiple of
                // 3, so it is skipped.
                if (out % 3 != 0) continue;
                int d = out / 3;
            }
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }
}
