/*
 * Receives broadcasts with an empty onReceive, so any broadcast delivered here has no effect.
 * Alongside it are public helpers that share no state. They run fixed loops, print a fixed line,
 * throw, or return a fresh Date, and none depends on another.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DormantReceiver extends BroadcastReceiver {

    public void countHundreds() {
        // The counter advances by whatever LoopStepHelper.do_ returns, and the loop ends once that
        // value reaches 1000.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void countHundredsTwo() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Every call ends here with a RuntimeException wrapping the checked "Failed"
            // exception.
            throw new RuntimeException(e);
        }
    }

    public void countHundredsThree() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void countHundredsFour() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void checkParityLoop() {
        for (int i = 1; i < 100; i += 1) {
            int parity = i % 2;
        }
    }

    public Date newDate() {
        // Each call builds a new Date holding the current time to the millisecond.
        return new Date();
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The body is empty, so the context and intent make no difference to what happens.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date newDate2() {
        return new Date();
    }

    public void scanTriplePartitions() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    // z is set only when 100 - x - y divides by 3; x 2 and y 2 leave 96, so z is
                    // 32.
                    int z = remaining / 3;
                }
            }
        }
    }
}
