/*
 * Declares a service that refuses binding and does nothing beyond the framework on creation. It
 * carries standalone helpers for printing, parity loops, stepped loops, number filtering, Date
 * creation and a wrapped throw.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class StubService extends Service {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A call always ends in a RuntimeException, and calling getCause().getMessage() on it
            // returns "Failed".
            throw new RuntimeException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void iterateByHundreds() {

        // a takes each value the helper returns, and the loop stops once that value is 1000 or
        // more.
        for (int a = 100; a < 1000; a = LoopStepHelper.do_(a, 100, a, 10, 10, a, 10, a, 1)) {
        }
    }

    public void scanParityAgain() {

        for (int k = 1; k < 100; k++) {
            int remainder = k % 2;
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void checkParity() {

        for (int s = 1; s < 100; s++) {
            int z = s % 2;
        }
    }

    public void emptyLoop() {
        for (int l = 0; l < 10; l++) { }
    }

    public void stepThroughHundreds() {

        for (int k = 100; k < 1000; k = LoopStepHelper.do_(k, 100, k, 10, 10, k, 10, k, 1)) {
        }
    }

    public void scanParity() {

        for (int v = 1; v < 100; v++) {
            int remainder = v % 2;
        }
    }

    public void listParity() {

        for (int x = 1; x < 100; x++) {
            int remainder = x % 2;
        }
    }

    public void filterNumbers() {

        for (int v = 1; v < 101; v++) {
            // For v = 35 the multiple-of-7 test fails, and v = 76 fails the tens test; v = 58
            // passes and gives b = 8.
            if (v%7 != 0 && v/10 != 7) {
                int b = v%10;
            }
        }
    }
}
