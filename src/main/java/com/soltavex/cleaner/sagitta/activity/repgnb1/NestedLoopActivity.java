/*
 * An Android Activity whose onCreate sets one layout. The class keeps no fields, and its remaining
 * methods are self-contained routines that onCreate never calls. They cover a clock comparison,
 * nested counting loops, Fibonacci tables, parity loops, a Date factory and empty loops.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class NestedLoopActivity extends Activity {

    /**
     * super.onCreate must run before setContentView; Android throws when the activity starts if
     * the super call is missing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_repgnb1_activity_yolhjf5);
    }

    /**
     * Each test reads the clock again, so "stood still" prints only if the third reading equals
     * start.
     */
    public void reportClockStatus() {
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
     * For each i from 1 to 20 and k from 1 to 33, c = 100 - i - k. For example, i=4, k=3 gives
     * c=93, so b=31.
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

    /**
     * Same loops and divisibility test as sumNestedLoops.
     */
    public void sumNestedLoopsAlt() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

    /**
     * Starting from 1, 1, each slot adds the two before it, so fib[9] = 55 and fib[19] = 6765.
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

    /**
     * odd is i % 2: 1 for 1, 3, 5, ... and 0 for 2, 4, 6, ...
     */
    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            int odd = i % 2;
        }
    }

    /**
     * A new Date holding the time of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void parityLoopAlt() {
        for (int i = 1; i < 100; i++) {
            int odd = i % 2;
        }
    }

    public void sumNestedLoopsThird() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

    /**
     * Same 99 passes and parity test as parityLoop.
     */
    public void parityLoopBatch() {
        for (int i = 1; i < 100; i++) {
            int odd = i % 2;
        }
    }

    /**
     * Ten passes with an empty body.
     */
    public void idleLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
