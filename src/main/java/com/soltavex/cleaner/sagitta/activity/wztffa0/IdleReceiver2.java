package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * Receiver that accepts any broadcast and does nothing with it.
 */
public class IdleReceiver2 extends BroadcastReceiver {
    /**
     * Always throws; the checked Exception survives as the cause of the RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty body: every broadcast is dropped and nothing is read from the intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepThroughHundreds() {
        // The loop starts at 100 and stops once do_ returns 1000 or more. Termination depends
        // entirely on that returned value.
        for (int records = 100; records < 1000; records = LoopStepHelper.do_(records, 100, records, 10, 10, records, 10, records, 1))
            ;
    }

    public void stepLibraryRange() {
        for (int series = 100; series < 1000; series = LoopStepHelper.do_(series, 100, series, 10, 10, series, 10, series, 1))
            ;
    }

    public static void main(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public void emptyCountLoop() {
        for (int archive = 0; archive < 10; ++archive)
            /* empty loop */;
    }

    public void countSkippingSevens() {
        // 1..100 minus multiples of 7 and minus 70..79. The last digit comes from % 10, e.g. 43
        // gives 3.
        for (int score = 1; score < 101; ++score)
            if (score % 7 != 0)
                if (score / 10 != 7) {
                    int evenScore = score % 10;
                }
    }

    public void scanSevenFreeRange() {
        for (int index = 1; index < 101; ++index)
            if (index % 7 != 0)
                if (index / 10 != 7) {
                    int countupRemainder = index % 10;
                }
    }

    public java.util.Date currentDate() {return new java.util.Date();
    }

    public void emptyTenLoop() {
        for (int count = 0; count < 10; ++count)
            /* empty loop */;
    }

    public void nestedLoopCount() {
        for (int a = 1; a < 21; ++a)
            for (int b = 1; b < 34; ++b) {
                // c is always 47..98 here, so c / 3 is at least 15.
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int total = c / 3;
                }
            }
    }

    public void scanParity() {
        for (int stream = 1; stream < 100; ++stream) {
            int streamRemainder = stream % 2;
        }
    }
}
