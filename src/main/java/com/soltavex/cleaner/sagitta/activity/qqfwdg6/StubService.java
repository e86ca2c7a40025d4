/*
 * Declares an Android service that only calls the base onCreate and returns no binder. Its other
 * methods are independent and share no state. They step a value through LoopStepHelper.do_, filter
 * the numbers 1 to 100, throw a wrapped exception, return new Date objects, fill 20-entry
 * Fibonacci arrays by three loop styles, and take parities.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class StubService extends Service {

    @Override
    public void onCreate() {

        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no interface.
        return null;
    }

    /**
     * Repeats LoopStepHelper.do_ until its result is at least 1000; the helper sets each step.
     */
    public void stepThroughRange() {
        int n = 100;
        while (n < 1000) {
            // next value comes from the shared helper
            n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1);
        }
    }

    /**
     * For example, 35 is a multiple of 7 and 76 falls in 70 to 79, so both are skipped, while 41
     * yields 1.
     */
    public void printFilteredDigits() {
        int f = 1;
        while (f < 101) {
            if ((f % 7 == 0) || (f / 10 == 7)) {
            } else {
                int lastDigit = f % 10;
            }
            f = f + 1;
        }
    }

    /**
     * Always throws a RuntimeException with the checked Exception, message Failed, as its cause.
     */
    public void throwWrappedException() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate() {
        Date y = new Date();
        return y;
    }

    /**
     * The do-while calls the helper before the first test; because y starts at 100, that first
     * pass would run under a leading test too.
     */
    public void stepThroughValues() {
        int y = 100;
        do {
            y = LoopStepHelper.do_(y, 100, y, 10, 10, y, 10, y, 1);
        } while (y < 1000);
    }

    /**
     * Seeds 1, 1, then sums pairs: f[2] = 2, f[3] = 3, up to f[19] = 6765.
     */
    public void fillFibonacci() {
        int[] f = new int[20];
        f[0] = 1;
        f[1] = 1;
        int i = 2;
        while (i < 20) {
            f[i] = f[i - 2] + f[i - 1];
            i = i + 1;
        }
    }

    /**
     * c % 2 marks odd values with 1 and even with 0, for 1 to 99.
     */
    public void printParityFlags() {
        int c = 1;
        while (c < 100) {
            int remainder = c % 2;
            c = c + 1;
        }
    }

    public void computeFibonacci() {
        int[] numbers = new int[20];
        numbers[0] = 1;
        numbers[1] = 1;
        for (int n = 2; n < 20; n++) {
            numbers[n] = numbers[n - 2] + numbers[n - 1];
        }
    }

    /**
     * Returns a new Date at the time of the call, like getCurrentDate.
     */
    public Date getStartDate() {
        Date y = new Date();
        return y;
    }

    /**
     * The do-while form works because index 2 is always valid on the first pass.
     */
    public void buildFibonacciTable() {
        int[] nums = new int[20];
        nums[0] = 1;
        nums[1] = 1;
        int j = 2;
        do {
            nums[j] = nums[j - 2] + nums[j - 1];
            j = j + 1;
        } while (j < 20);
    }

    public void printFilteredNumbers() {
        int h = 1;
        while (h < 101) {
            if ((h % 7 == 0) || (h / 10 == 7)) {
            } else {
                int c = h % 10;
            }
            h = h + 1;
        }
    }

    /**
     * Parities for 1 to 99; the loop exits once d reaches 100.
     */
    public void printParities() {
        int d = 1;
        while (d < 100) {
            int rem = d % 2;
            d = d + 1;
        }
    }

}
