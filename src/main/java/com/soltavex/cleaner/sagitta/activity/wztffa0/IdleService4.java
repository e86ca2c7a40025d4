package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleService4 extends Service {
    public void walkHundredSteps() {
        int val = 100;
        while (val < 1000) {
            val = LoopStepHelper.do_(val, 100, val, 10, 10, val, 10, val, 1);
        }
    }

    public void walkHundredRange() {
        // Same stop rule as walkHundredSteps: the loop ends once do_ returns 1000 or more.
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }
    }

    public void reportClockCheck() {
        long clockBefore = System.currentTimeMillis();
        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public Date currentDateTime() {
        // Each call returns a new Date for the current instant.
        return new Date();
    }

    public void scanNonSevenNumbers() {
        int index = 1;
        while (index < 101) {
            if ((index % 7 != 0) && (index / 10 != 7)) {
                int digit = index % 10;
            }
            // The increment sits outside the if, so filtered-out values such as 7 still advance
            // index.
            index += 1;
        }
    }

    public void generateSequence() {
        int[] results = new int[20];

        results[0] = 1;
        results[1] = 1;

        for (int index = 2; index < 20; index++) {
            results[index] = results[index - 2] + results[index - 1];
        }
    }

    public void parityIterate() {
        int k = 1;

        while (k < 100) {
            int parity = k % 2;

            // Runs for k from 1 to 99, with parity alternating 1, 0, 1.
            k += 1;
        }
    }

    public Date recordEndDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void computeSeries() {
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;

        for (int idx = 2; idx < 20; idx++) {
            // Twenty terms starting from 1, 1. fibonacci[19] is 6765, which fits in an int.
            fibonacci[idx] = fibonacci[idx - 2] + fibonacci[idx - 1];
        }
    }
}
