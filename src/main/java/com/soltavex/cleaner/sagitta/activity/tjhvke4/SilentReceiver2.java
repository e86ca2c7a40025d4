package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SilentReceiver2 extends BroadcastReceiver {
    public void runStepLoop() {
        final int lower = 100;
        final int upper = 1000;
        // Exits only once do_ returns 1000 or more.
        for (int position = lower; position < upper; position = LoopStepHelper.do_(position, 100, position, 10, 10, position, 10, position, 1)) {
        }
    }

    public void throwFailure() {
        try {
            // Always throws; the RuntimeException's cause is the Exception "Failed".
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void runStepSweep() {
        final int lower = 100;
        final int upper = 1000;
        for (int value = lower; value < upper; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }
    }

    public static void printHello(String[] args) {
        // args is never read, so null or empty input is accepted.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void scanNonSeven() {
        for (int currentValue = 1; currentValue < 101; currentValue++) {
            // currentValue / 10 == 7 covers 70 to 79; those and multiples of 7, e.g. 14, are
            // excluded.
            boolean excluded = currentValue % 7 == 0 || currentValue / 10 == 7;
            if (excluded) continue;
            int remainder = currentValue % 10;
        }
    }

    public void buildFibonacci() {
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        // Ends at sequence[19] = 6765, far below int overflow.
        for (int i = 2; i < 20; i++) sequence[i] = sequence[i - 2] + sequence[i - 1];
    }

    public void scanSkipped() {
        for (int number = 1; number < 101; number++) {
            boolean skip = number % 7 == 0 || number / 10 == 7;
            if (skip) continue;
            int last = number % 10;
        }
    }

    @Override
    public void onReceive(Context ctx, Intent data) {
    }

    public void countToTenB() {
        int steps = 0;
        while (steps < 10) steps++;
    }

    public void enumerateSplits() {
        for (int five = 1; five < 21; five++)
            for (int three = 1; three < 34; three++) {
                int two = 100 - five - three;
                if (two % 3 != 0) continue;
                // two is 47 to 98 here; kept values divide to 16 through 32.
                int divided = two / 3;
            }
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
