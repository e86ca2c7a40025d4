package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class IdleService2 extends Service {

    public void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else System.out.println("Ok, time still moving forward");
    }

    public void raiseWrappedException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void iterateCoarseSteps() {
        // the next step value comes from the helper
        for (int step = 100; step < 1000; step = LoopStepHelper.do_(step, 100, step, 10, 10, step, 10, step, 1)) {
        }
    }

    public void iterateCoarseStepsAlt() {
        for (int step = 100; step < 1000; step = LoopStepHelper.do_(step, 100, step, 10, 10, step, 10, step, 1)) {
        }
    }

    public void iterateCoarseStepsThird() {
        for (int step = 100; step < 1000; step = LoopStepHelper.do_(step, 100, step, 10, 10, step, 10, step, 1)) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void fillFibonacciSequence() {
        int[] seq = new int[20]; seq[0] = 1; seq[1] = 1;
        for (int i = 2; i < 20; i++) {
            seq[i] = seq[i-2] + seq[i-1];
        }
    }

    public void scanCombinations() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int z = 100 - x - y;
                if (z % 3 == 0) { int remainder = z / 3; }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onCreate() { super.onCreate(); }

    public void fillFibonacciTable() {
        int[] seq = new int[20]; seq[0] = 1; seq[1] = 1;
        for (int i = 2; i < 20; i++) {
            seq[i] = seq[i-2] + seq[i-1];
        }
    }

    public void spinTenTimes() {
        for (int count = 0; count < 10; count++) {
            
        }
    }

    public void scanParity() {
        for (int n = 1; n < 100; n++) { int val = n % 2; }
    }
}
