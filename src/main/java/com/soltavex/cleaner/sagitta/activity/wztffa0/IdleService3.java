package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * Started service with no binding support and no work of its own.
 */
public class IdleService3 extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no binder is handed out, so bindService clients never get a
        // connection.
        return null;
    }

    public void stepThroughHundreds() {
        // Only the value returned by do_ moves the loop forward; it exits at 1000 or above.
        for (int window = 100; window < 1000; window = LoopStepHelper.do_(window, 100, window, 10, 10, window, 10, window, 1))
            ;
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and can step backwards after a clock change, so
        // all three branches are reachable.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFailure() {
        // Always throws; callers see a RuntimeException whose cause is the checked Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void main(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public void scanSevenFreeRange() {
        // Integer division sends 70..79 to 7, so that block is skipped as well as multiples of 7.
        for (int score = 1; score < 101; ++score)
            if (score % 7 != 0)
                if (score / 10 != 7) {
                    int evenScore = score % 10;
                }
    }

    public void nestedLoopCount() {
        for (int a = 1; a < 21; ++a)
            for (int b = 1; b < 34; ++b) {
                // a ≤ 20 and b ≤ 33 keep c within 47..98. For example, 100 - 4 - 3 = 93, giving
                // 31.
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int triple = c / 3;
                }
            }
    }

    public void scanParityAlt() {
        for (int sequenceNumber = 1; sequenceNumber < 100; ++sequenceNumber) {
            int sequenceNumberAfter = sequenceNumber % 2;
        }
    }

    public void traverseRemainders() {
        for (int value = 1; value < 100; ++value) {
            int remainder = value % 2;
        }
    }

    public void buildFibonacciArray() {
        // Twenty entries ending at 6765; a longer array would need a long before passing int
        // range.
        int[] arrayFibonacci = new int[20];
        // Seeds must be in place before the loop reads both previous cells.
        arrayFibonacci[0] = 1;
        arrayFibonacci[1] = 1;
        for (int i = 2; i < arrayFibonacci.length; ++i)
            arrayFibonacci[i] = arrayFibonacci[i - 2] + arrayFibonacci[i - 1];
    }
}
