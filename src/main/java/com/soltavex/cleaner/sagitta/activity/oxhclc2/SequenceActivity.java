/*
 * An Android activity that shows one layout on creation. Its other methods run stepped loops,
 * clock comparisons, greeting prints, partition searches, Fibonacci filling, multiple-of-7
 * filtering and parity checks, with no fields and no required order.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class SequenceActivity extends Activity {
    public void runSteppedLoop() {
        // i begins at 100, and its following values are whatever LoopStepHelper.do_ returns. The
        // loop ends once one of them is 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    public void runSteppedCount() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    /**
     * The superclass onCreate must run before the layout resource becomes the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_oxhclc2_activity_zptaab1);
    }

    public void runSteppedIdle() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    public void checkTimeDirection() {
        // The tests read the clock again after start. Only a backwards change of the wall clock
        // can make the first test true.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The method prints Hello and does not read args.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void countPartitions() {
        // A pair is kept when 100 - a - b is an exact multiple of 3. For example, a = 5, b = 5
        // gives 90 and d = 30, while a = 5, b = 4 gives 91 and is skipped.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void printFibonacci() {
        // Twenty terms from two seed 1s, with the largest, 6765, at index 19.
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void loopSkipSevens() {
        // The filter drops multiples of 7 and the seventies. For example, 91 (13 times 7) is
        // dropped, and 92 gives 2.
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }

    public void loopParity() {
        // The value i % 2 marks each i in 1 to 99 as odd (1) or even (0).
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

    public void printFibonacciTable() {
        // Uses the same pairwise-sum recurrence as printFibonacci over 20 entries.
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void scanPartitions() {
        // This repeats the a, b search, where d exists only when the rest of 100 divides by 3.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

}
