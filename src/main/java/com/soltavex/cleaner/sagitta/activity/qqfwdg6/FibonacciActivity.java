/*
 * Shows one layout as an Android activity and holds standalone helpers that share no fields. The
 * helpers fill a 20-entry Fibonacci table in three copies, count to 10, filter 1..100 against
 * sevens, return the current Date, print "Hello", or throw a wrapped exception. Only onCreate is
 * tied to the activity lifecycle.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class FibonacciActivity extends Activity {
    /**
     * The superclass onCreate runs first, as every Activity subclass must call it, before the
     * layout resource becomes the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_pwsyjb1);
    }

    public void waitLoop() {
        // Ends with count at 10 after ten increments; noopLoop and idleTicks do the same.
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Static and reads no argument; greetVisitor and sayHello both print "Hello" once.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException carrying the checked Exception "Failed" as its cause;
     * forceFailure behaves the same.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void computeFibonacci() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            // Fills indexes 2..19 from the pair before each, e.g. 13 + 21 gives 34 at index 8,
            // ending at 6765; buildFibSequence and fillFibArray repeat this.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date provideDate() {
        return new Date();
    }

    public void noopLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void buildFibSequence() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    public void filterNonSevens() {
        int number = 1;
        while (number < 101) {
            // Passes only numbers not divisible by 7 and outside 70..79, 78 of 1..100; for 56 the
            // first test fails, for 71 the second.
            if (number % 7 != 0 && number / 10 != 7) {
                int lastDigit = number % 10;
            }
            number++;
        }
    }

    public void fillFibArray() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTicks() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
