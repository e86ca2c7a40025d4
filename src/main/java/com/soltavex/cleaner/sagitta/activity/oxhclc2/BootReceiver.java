/*
 * Broadcast receiver whose onReceive does nothing, so any delivered intent is accepted and
 * ignored. The other methods stand alone and share no state, and only the date getters return
 * data, each building a new Date.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class BootReceiver extends BroadcastReceiver {

    /**
     * With an empty body the receiver finishes at once and schedules no work for the broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void throwWrapped() {
        // Always ends by throwing a RuntimeException that wraps an Exception with message
        // "Failed", which lets the method omit a throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void parityCheck() {
        // Runs for 1 to 99; rem is 1 for odd values and 0 for even ones, so 7 gives 1.
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }
}
