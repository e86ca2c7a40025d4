/*
 * Service that offers no binding and adds nothing to onCreate beyond the superclass. The remaining
 * methods are independent, with no fields: wrapped failures, a clock comparison, a helper-driven
 * loop, greetings, partition enumeration, a parity loop and three methods that each return a new
 * Date.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class Vcwkyg6Service extends Service {

    /**
     * A null IBinder leaves binding clients with nothing to call.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Example: t=300, a first read of 300 and a second of 301 print "Ok, time still moving
     * forward", because the equality test uses its own reading.
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The "Failed" Exception is caught and rethrown inside RuntimeException. The same happens in
     * raiseWrapped.
     */
    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs from 100 until LoopStepHelper.do_ returns a value of at least 1000.
     */
    public void runSteppedLoop() {
        // the helper computes the next loop value
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public void raiseWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and independent of args. Both greeting methods print "Hello".
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example: a=5, b=5 gives c=90 and d=30, while a=5, b=6 gives c=89, which is skipped.
     */
    public void enumeratePartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) { int d = c / 3; }
            }
        }
    }

    /**
     * The three Date getters each return a separate new Date taken at call time.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void checkParity() {
        for (int n = 1; n < 100; n++) { int parity = n % 2; }
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Loops over the same 20 by 33 grid as enumeratePartitions. Example: x=1, y=33 gives z=66 and
     * w=22.
     */
    public void countPartitions() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int z = 100 - x - y;
                if (z % 3 == 0) { int w = z / 3; }
            }
        }
    }
}
