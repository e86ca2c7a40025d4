/*
 * Shows a fixed layout on creation and carries standalone helpers: a clock comparison that prints
 * a message, a loop stepped by LoopStepHelper.do_, a wrapped-exception thrower, a greeting
 * printer, parity scans, Fibonacci tables and empty counting loops. No fields are shared, so apart
 * from the onCreate callback the methods can run in any order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class FibonacciActivity extends Activity {
    public void checkClockDirection() {
        // curr is compared with later readings: printing "Time travelling" needs the wall clock
        // set back between reads, and "Time stood still!" needs a read in the same millisecond;
        // otherwise it reports forward motion.
        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runStepLoop() {
        // Runs from 100 while i stays below 1000, with each next i returned by LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called or Android throws SuperNotCalledException; setContentView
        // then installs the layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_wztffa0_activity_dxnkud3);
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception never leaves the method as is; callers always receive it
            // wrapped in a RuntimeException.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void scanParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }

    public Date currentDate() {
        // Returns a new Date for the moment of the call on every invocation.
        return new Date();
    }

    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // From the seeds 1 and 1 each slot adds the two before it, up to fib[19] = 6765.
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void idleLoop() {
        // Counts i from 0 to 9 with an empty body; pauseLoop and spinIdle do the same.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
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

    public void fillFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
