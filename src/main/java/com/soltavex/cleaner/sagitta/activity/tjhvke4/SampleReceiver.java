/*
 * Declares a broadcast receiver that accepts each delivered intent and does nothing with it. It
 * also holds independent helpers for printing, clock comparison, Date creation and counting loops,
 * which share no fields and can run in any order.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SampleReceiver  extends BroadcastReceiver {

    public void checkTimeOrder(){
        long timestamp = System.currentTimeMillis();
        // Each test takes a fresh reading. The middle branch needs the clock to stay within the
        // same millisecond, and the first needs the clock to be set back.
        if(System.currentTimeMillis()<timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The body is empty, so a matching broadcast is received and returns at once, with no result
     * set and no work started.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        // Each call builds a separate Date, so comparing two results with == gives false even
        // within one millisecond.
        return new Date();
    }

    public void filterNumbers() {

        for (int n = 1; n < 101; n++) {
            if (n%7 != 0 && n/10 != 7) {
                int q = n%10;
            }
        }
    }

    public void compareTimestamps(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void compareClocks(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void scanParity() {

        for (int n = 1; n < 100; n++) {
            int remainder = n % 2;
        }
    }
    public void stepThroughHundreds() {

        // The loop ends only when the value the helper returns reaches 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

        public void emptyLoop() {
        for (int k = 0; k < 10; k++) { }
    }

    public Date getTimestamp() {
        return new Date();
    }

}
