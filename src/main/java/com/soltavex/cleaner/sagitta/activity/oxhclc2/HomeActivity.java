/*
 * Activity that inflates one layout resource on creation and does nothing more; it holds no fields
 * and registers no listeners, so its other methods run only when some caller invokes them. Those
 * methods are independent: clock comparisons that print one of three lines, loops over fixed
 * ranges whose results stay in locals, two methods that always throw, and a date getter.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView so the framework has set up the window;
        // the layout is then attached to this activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_oxhclc2_activity_ngfpzh7);
    }

    public void compareTimes() {
        // start is the first reading, and each branch takes a fresh one, so the printed line
        // reflects two separate reads rather than one measured difference.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareTimesAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            // Throws on every call, so code after a call to this method in the caller runs only if
            // it catches RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimesThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimesFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // digit takes the last decimal place of each value that is kept; 68 gives 8.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void combinationsLoop() {
        // Tries x from 1 to 20 and y from 1 to 33, keeping pairs where 100 - x - y is divisible by
        // 3. For x=1, y=3 rest is 96 and z is 32, while x=1, y=1 gives 98 and is skipped. rest
        // never drops below 47, so z stays positive.
        int coins = 100;
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int rest = coins - x - y;
                if (rest % 3 == 0) {
                    int z = rest / 3;
                }
            }
        }
    }

    public Date currentDate() {
        // Each call returns a new Date holding the current time in milliseconds.
        return new Date();
    }
}
