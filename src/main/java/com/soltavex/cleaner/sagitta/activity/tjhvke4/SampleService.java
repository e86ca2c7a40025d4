/*
 * Declares a service that refuses binding and whose creation only defers to the framework. It also
 * carries standalone helpers for printing, Date creation, Fibonacci tables, number filtering,
 * parity and a wrapped throw, all keeping their state in local variables.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SampleService extends Service {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public void computeFibonacci(){
        int[] arr = new int[20];

        arr[0] = 1;
        arr[1] = 1;

        for (int i = 2; i < 20; i++) {
            arr[i] = arr[i-2] + arr[i-1];
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate() {
        // The superclass call is the only work done on creation.
        super.onCreate();
    }
    public Date getCurrentDate() {
        return new Date();
    }

    public void filterNumbers() {

        for (int n = 1; n < 101; n++) {
            if (n%7 != 0 && n/10 != 7) {
                int q = n%10;
            }
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked one, so the method needs no
            // throws clause, and every call ends by throwing.
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder(){
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis()<timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void scanParity() {
        for (int n = 1; n < 100; n++) {
            // r is 1 for odd n and 0 for even n, for n from 1 to 99.
            int r = n % 2;
        }
    }

    public void iterateByHundreds() {

        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void emptyLoop() {
        for (int k = 0; k < 10; k++) { }
    }

    public void stepThroughHundreds() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

}
