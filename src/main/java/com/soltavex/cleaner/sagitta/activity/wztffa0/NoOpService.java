/*
 * Declares an Android service that cannot be bound, with helpers that raise a wrapped exception,
 * print a greeting, and run fixed-range loops that compute parities, Fibonacci tables or values
 * stepped by LoopStepHelper. No fields exist, so the helpers share no state and need no particular
 * call order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class NoOpService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder leaves binding clients without an interface to call.
        return null;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method always
            // ends by throwing and declares nothing.
            throw new RuntimeException(e);
        }
    }

    public void stepHundreds() {
        // Whether the loop ends depends on LoopStepHelper.do_ eventually returning a value of 1000
        // or more.
        for (int recordIndex = 100; recordIndex < 1000; recordIndex = LoopStepHelper.do_(recordIndex, 100, recordIndex, 10, 10, recordIndex, 10, recordIndex, 1))
            ;
    }

    public void stepLibraryRange() {
        for (int foundIndex = 100; foundIndex < 1000; foundIndex = LoopStepHelper.do_(foundIndex, 100, foundIndex, 10, 10, foundIndex, 10, foundIndex, 1))
            ;
    }

    /**
     * Has the standard Java entry-point signature but ignores its arguments and only prints Hello.
     */
    public static void main(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public void scanParity() {
        for (int value = 1; value < 100; ++value) {
            int valueRemainder = value % 2;
        }
    }

    public void emptyCountLoop() {
        for (int count = 0; count < 10; ++count)
            /* empty loop */;
    }

    public void traverseRemainders() {
        for (int sequence = 1; sequence < 100; ++sequence) {
            int sequenceRemainder = sequence % 2;
        }
    }

    public void emptyTenLoop() {
        for (int records = 0; records < 10; ++records)
            /* empty loop */;
    }

    public void buildFibonacciArray() {
        int[] tableArray = new int[20];
        tableArray[0] = 1;
        tableArray[1] = 1;
        for (int i = 2; i < tableArray.length; ++i)
            tableArray[i] = tableArray[i - 2] + tableArray[i - 1];
    }

    public void cycleRemainders() {
        for (int cycleValue = 1; cycleValue < 100; ++cycleValue) {
            int cycleRemainder = cycleValue % 2;
        }
    }

    public void buildFibonacciSequence() {
        int[] store = new int[20];
        store[0] = 1;
        store[1] = 1;
        for (int i = 2; i < store.length; ++i)
            store[i] = store[i - 2] + store[i - 1];
    }

    public void buildFibonacciTable() {
        // Index 19 ends as 6765; index 5 is 8, the sum of 3 and 5.
        int[] table = new int[20];
        table[0] = 1;
        table[1] = 1;
        for (int i = 2; i < table.length; ++i)
            table[i] = table[i - 2] + table[i - 1];
    }
}
