/*
 * Shows one layout as an Android Activity; the other methods share no fields and never call one
 * another, so any order of calls works. Most keep their results in locals or print them,
 * currentDate returns a new Date, and both wrapped-failure methods always throw.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /** 循环步进由辅助方法计算 */
    public void runSteppedLoop() {
        // Runs while i is below 1000, but each next i comes from LoopStepHelper.do_, so the number
        // of passes depends wholly on what that helper returns.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailure() {
        try {
            // Rethrowing the checked exception as the cause of a RuntimeException avoids a throws
            // clause; the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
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

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirection() {
        final long start = System.currentTimeMillis();
        // Each branch reads the clock anew, so "Time stood still!" prints only if the third read
        // still equals start.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called; without it the framework throws
        // when the Activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_repgnb1_activity_reentk10);
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] names) {
        System.out.println("Hello");
    }

    public void loopParity() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            // Each entry sums the previous two: 1, 1, 2, 3, 5, ... up to fib[19] = 6765, well
            // inside int range.
            fib[i] = fib[i-2] + fib[i-1];
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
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
}
