/*
 * Receives broadcasts and ignores every one. Alongside it are public helpers that share no state:
 * a wrapped throw, stepped loops, fixed greetings, Fibonacci tables and fresh Date objects.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleReceiver extends BroadcastReceiver {

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping the checked "Failed" exception means the method needs no throws clause, and
            // it always ends by throwing.
            throw new RuntimeException(e);
        }
    }

    public void countHundreds() {
        // The step comes from LoopStepHelper.do_, and the loop keeps going while its result stays
        // below 1000.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void countHundreds2() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * This method is static and ignores args; it only prints Hello on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            // Each entry is the sum of the two before it, for example fib[4] = fib[2] + fib[3] = 2
            // + 3 = 5.
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int onesPlace = i % 10;
            }
        }
    }

    public Date newDate() {
        return new Date();
    }

    public Date newDate2() {
        return new Date();
    }

    /**
     * The body is empty, so receiving a broadcast has no effect here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void buildFibonacci2() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public Date newDate3() {
        return new Date();
    }
}
