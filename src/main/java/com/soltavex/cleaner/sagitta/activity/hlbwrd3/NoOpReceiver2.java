package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class NoOpReceiver2 extends BroadcastReceiver {

    public void iterateCoarseSteps() {
        // the next step value comes from the helper
        for (int step = 100; step < 1000; step = LoopStepHelper.do_(step, 100, step, 10, 10, step, 10, step, 1)) {
        }
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); }
        else System.out.println("Ok, time still moving forward");
    }

    public void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseWrappedException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    public void scanParityOne() {
        for (int n = 1; n < 100; n++) { int val = n % 2; }
    }

    public void fillFibonacciSequence() {
        int[] seq = new int[20]; seq[0] = 1; seq[1] = 1;
        for (int i = 2; i < 20; i++) {
            seq[i] = seq[i-2] + seq[i-1];
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) { }

    public void scanParityTwo() {
        for (int n = 1; n < 100; n++) { int val = n % 2; }
    }

    public void fillFibonacciTable() {
        int[] seq = new int[20]; seq[0] = 1; seq[1] = 1;
        for (int i = 2; i < 20; i++) {
            seq[i] = seq[i-2] + seq[i-1];
        }
    }

    public void scanParityThree() {
        for (int n = 1; n < 100; n++) { int val = n % 2; }
    }
}
