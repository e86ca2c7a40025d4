/*
 * Android Service with no fields: onBind returns null, so clients cannot bind to it, and onCreate
 * runs only the base setup. Three methods always throw a RuntimeException wrapping a checked
 * Exception. Others count toward 1000 through LoopStepHelper.do_, skip values in 1–100 by a
 * multiple and a decade test, or return new Date objects.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class FailingCallsService extends Service {
    /**
     * The checked Exception is caught at once and rethrown as its cause inside a RuntimeException,
     * so no call ever returns normally.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each next value of i comes from the helper, called with the current value and fixed numbers,
     * and the loop runs while that value is below 1000.
     */
    public void runCountingLoop() {
        // the step is computed by the shared helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Values divisible by 7 and those from 70 to 79 are passed over, so 21 and 72 are skipped and
     * 99 gives ones 9.
     */
    public void loopSkippingMultiples() {
        for (int i = 1; i < 101; i += 1) {
            if (i % 7 == 0) {
                continue;
            }
            if (i / 10 == 7) {
                continue;
            }
            final int ones = i % 10;
        }
    }

    public void loopSkippingMultiplesAgain() {
        for (int i = 1; i < 101; i += 1) {
            if (i % 7 == 0) {
                continue;
            }
            if (i / 10 == 7) {
                continue;
            }
            final int ones = i % 10;
        }
    }

    public void loopSkippingMultiplesThrice() {
        for (int i = 1; i < 101; i += 1) {
            if (i % 7 == 0) {
                continue;
            }
            if (i / 10 == 7) {
                continue;
            }
            final int ones = i % 10;
        }
    }

    /**
     * Each call makes a new Date holding the current time.
     */
    public Date createDate() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Returning null tells Android that this service offers no binding interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Only the base Service setup runs here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    public Date createDateAlt() {
        return new Date();
    }

    public Date createDateAlt2() {
        return new Date();
    }
}
