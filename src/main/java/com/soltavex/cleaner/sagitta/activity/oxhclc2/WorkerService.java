/*
 * Service whose onCreate only runs the superclass setup and which refuses binding. Its other
 * methods share no state and need no call order; each loops over fixed ranges, compares clock
 * reads to print a line, prints Hello or always throws.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class WorkerService extends Service {

    public void throwWrapped() {
        try {
            // Every call ends in a RuntimeException whose cause is an Exception with message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepRange() {
        // i begins at 100 and the loop exits once i is at least 1000; the next value on each pass
        // is whatever LoopStepHelper.do_ returns.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means no client can obtain a binder from this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void compareTimes() {
        long start = System.currentTimeMillis();
        // start and the two later reads are separate, so a tick between them decides between the
        // second and third message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen() {
        // Ten passes, with i running from 0 to 9 and an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stepRangeAgain() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printGreeting(String[] args) {
        // Static, so it needs no service instance; args is never read.
        System.out.println("Hello");
    }

    public void countToTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTenThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTenFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTenFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTenSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
