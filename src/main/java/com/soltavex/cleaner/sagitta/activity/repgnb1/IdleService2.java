package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleService2 extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopHundreds() {
        // the next value of i comes from the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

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

    public void loopHundredsStep() {
        // the next value of i comes from the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Hello");
    }

    public void scanFilteredDigits() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) { // skip multiples of 7 and 70-79
                continue;
            }
            int ones = i % 10;
        }
    }

    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            int odd = i % 2;
        }
    }

    public void fibonacciSeries() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void parityLoopBatch() {
        for (int i = 1; i < 100; i++) {
            int odd = i % 2;
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
