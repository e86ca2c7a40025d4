/*
 * Android Service that refuses binding and does nothing on creation beyond the base class. Its
 * other methods have no fields and no calls among them: they read the clock, fill Fibonacci
 * arrays, enumerate triples, filter a number range or print a greeting. Each works only on locals
 * or standard output.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class IdleService extends Service {

    /** 循环步进由辅助方法计算 */
    public void runSteppedLoop() {
        // Only the start of 100 and the bound of 1000 are fixed here; the pass count follows from
        // LoopStepHelper.do_'s return for each i.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirection() {
        final long start = System.currentTimeMillis();
        // Readings are in milliseconds, so two reads within the same millisecond compare equal and
        // reach the middle branch.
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

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirectionThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            // Filling starts at index 2 because fib[0] and fib[1] seed the sums; fib[19] ends at
            // 6765.
            fib[i] = fib[i-2] + fib[i-1];
        }
    }

    public void buildFibonacciTwo() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i-2] + fib[i-1];
        }
    }

    public void buildFibonacciThree() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i-2] + fib[i-1];
        }
    }

    /** 枚举 b + c + 3d = 100 的整数解 */
    public void enumerateTriples() {
        for (int b = 1; b < 21; b++) {
            for (int c = 1; c < 34; c++) {
                // With b up to 20 and c up to 33, out ranges from 47 to 98, so the kept values run
                // 48 to 96 and d from 16 to 32.
                int out = 100 - b - c;
                if (out % 3 != 0) continue;
                int d = out / 3;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android the service accepts no bound clients, so it can
        // only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void buildFibonacciFour() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i-2] + fib[i-1];
        }
    }

    /** 跳过 7 的倍数及 70 到 79，取其余数的个位 */
    public void scanNumbersFilter() {
        for (int i = 1; i < 101; i++) {
            // Both tests must hold: i = 49 fails as a multiple of 7, i = 72 fails by its tens
            // digit, and i = 58 passes with ge = 8.
            if ((i % 7 != 0) && (i / 10 != 7)) {
                int ge = i % 10;
            }
        }
    }

/** 枚举 b + c + 3d = 100 的整数解 */
public void enumerateTriplesTwo() {
    for (int b = 1; b < 21; b++) {
        for (int c = 1; c < 34; c++) {
            int out = 100 - b - c;
            if (out % 3 != 0) continue;
            int d = out / 3;
        }
    }
}
}
