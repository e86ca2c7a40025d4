package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleService2 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public void iterateSteps() {
        int number = 100;
        while (number < 1000) {
            // Repeats until the returned value is at least 1000, starting from 100.
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void scanEvenOdd() {
        int value = 1;
        while (value < 100) {
            // value is always positive, so parity is 1 for odd and 0 for even, never -1.
            int parity = value % 2;
            value++;
        }
    }

    public void throwFailure() {
        try {
            // Always throws. Callers see a RuntimeException whose cause carries the message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdle() {
        int count = 0;
        // Ends with count at 10 after exactly ten passes.
        while (count < 10) {
            count++;
        }
    }

    public void iterateHundreds() {
        int number = 100;
        while (number < 1000) {
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public Date fetchDate() {
        return new Date();
    }

    public void detectClockSkew() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // A fresh clock read rather than the earlier one, so the three branches can see
            // different times.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
