/*
 * Defines a started-or-bound service that refuses binding and adds nothing to creation beyond the
 * base class. It keeps no fields, so the helpers share no state and have no required order. They
 * throw a wrapped exception, print a clock comparison or a greeting, step a counter via
 * LoopStepHelper, filter numbers up to 100, spin through short loops, or return the current Date.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class Hzqfie4Service extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that try to bind get no interface to call.
        return null;
    }

    @Override
    public void onCreate() {
        // Only the base setup runs when the service is created.
        super.onCreate();
    }

    public void throwServiceFailure() {
        try {
            throw new Exception("Failed");
        }  catch (Exception e) {
            // Always throws: the checked exception is rethrown as a RuntimeException carrying it
            // as the cause.
            throw new RuntimeException(e);
        }

    }

    public void compareServiceTimes8() {
        long startMillis = System.currentTimeMillis();
        // Two fresh clock reads follow startMillis, one per test, so the less-than and equal
        // checks may see different times.
        if (System.currentTimeMillis() < startMillis) {
            // Time travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Time stood still
            System.out.println("Time stood still!");
        } else {
            // Time still moving forward...
            System.out.println("Ok, time still moving forward");
        }

    }

    public void runServiceLoop7() {
        // Counts up from 100 using LoopStepHelper.do_ for each step and stops once the value is
        // 1000 or more.
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    public static void printServiceBanner6(String[] args) {
        // The array argument is ignored; each call prints the same word.
        System.out.println("Hello");

    }

    public static void printServiceNotice5(String[] args) {
        System.out.println("Hello");

    }

    public static void printServiceHello4(String[] args) {
        System.out.println("Hello");

    }

    public void scanSkipValues3() {
        for (int number = 1; number < 101; number++) {
            // Skips multiples of 7 and 70 to 79, so 84 and 70 are skipped while 85 keeps lastDigit
            // 5.
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void spinShort2() {
        // The semicolon is the entire body, so only the ten counter increments run.
        for (int i = 0; i < 10; i++);

    }

    public void spinServiceLoop2() {
        for (int i = 0; i < 10; i++);

    }

    public Date getServiceDate() {
        // Creates a new Date on every call, set to the current moment.
        return new Date();
    }

    public void waitServiceLoop1() {
        for (int i = 0; i < 10; i++);

    }

    public void filterServiceValues() {
        for (int number = 1; number < 101; number++) {
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }
}
