/*
 * Defines an Android Service with no binding support, plus independent helpers that throw, loop
 * over fixed ranges, compare clock readings, print a greeting or return the current Date. None
 * touch fields or call one another, so each can be used on its own.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DemoService extends Service {

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The throw inside try is caught at once, so every call ends by throwing a
            // RuntimeException that keeps the original Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    public void spinHundredsLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void watchClockTravel() {
        long stamp = System.currentTimeMillis();
        // If the clock is unchanged at the first comparison but moves before the second, the last
        // branch prints the forward-moving message.
        if (System.currentTimeMillis() < stamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloCrew(String[] args) {
        System.out.println("Hello");
    }

    public void ignoreSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            // Of 1 to 100, the 14 multiples of 7 and the ten values 70 to 79 overlap at 70 and 77,
            // so 22 numbers are skipped.
            int u = i % 10;
        }
    }

    public void splitIntoTriples() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                // For a=20, b=33, c is 47, which does not divide by 3, so it stays 47.
                if (c % 3 == 0) c /= 3;
            }
    }

    public void skipSeven() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int u = i % 10;
        }
    }

    public void scanParity() {
        for (int i = 1; i < 100; i++) {
            int r = i % 2;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means binding requests to this service get no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void parityScanAgain() {
        for (int i = 1; i < 100; i++) {
            int r = i % 2;
        }
    }

    public Date provideDate() {
        return new Date();
    }

}
