/*
 * Shows a fixed layout on creation. Its other methods are not called from onCreate and share no
 * fields. Each one prints a clock comparison or a greeting, throws a wrapped exception, steps a
 * loop through a shared helper, or computes Fibonacci numbers and divisible-by-3 triples into
 * locals.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class StaticViewActivity extends Activity 
{
    public void reportClockState2()
    {
        // moment is compared with two later readings in turn, and a backward clock step alone
        // prints the first message.
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == moment)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    public void raiseWrappedAlt()
    {
        // Always throws an unchecked wrapper whose cause is the "Failed" exception.
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void failWrappedAlt2()
    {
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The superclass call is required by Activity, and the layout is set once it returns.
        super .onCreate (savedInstanceState);
        setContentView (R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_tjhvke4_activity_gtonbd3);
    }


    /**
     * Runs from 100 until the helper yields 1000 or more.
     */
    public void runStepperSettings()
    {
        // the next loop value comes from the shared helper
        for (int idx = 100; idx < 1000; idx = LoopStepHelper.do_ (idx, 100, idx, 10, 10, idx, 10, idx, 1))
        {
        }
    }


    /**
     * Ignores args and prints one line.
     */
    public static void printLabel (String[] args)
    {
        System.out.println ("Hello");
    }


    public void buildFibonacciSeqB()
    {
        // Ends with numbers[5] = 8 and numbers[19] = 6765.
        int[] numbers = new int[20];
        numbers[0] = 1;
        numbers[1] = 1;
        for (int i = 2; i < 20; ++i)
            numbers[i] = numbers[i-1] + numbers[i-2];
    }


    public void enumerateTriplesB()
    {
        // k lies in 47..98. For example, i=4, j=3 gives 93 and third = 31.
        for (int i = 1; i < 21; ++i)
        for (int j = 1; j < 34; ++j)
        {
            int k = 100 - i - j;
            if ((k % 3) == 0)
                { int third = k / 3; }
        }
    }


    /**
     * Returns a new Date at the current millisecond on each call.
     */
    public Date currentDateStamp()
        { return new Date(); }


    public void countTriplesB()
    {
        for (int a = 1; a < 21; ++a)
        for (int b = 1; b < 34; ++b)
        {
            int c = 100 - a - b;
            if ((c % 3) == 0)
                { int third = c / 3; }
        }
    }


    public void fillFibonacciB()
    {
        // Each list[i] is the sum of the two entries before it, e.g. list[6] = 8 + 5 = 13.
        int[] list = new int[20];
        list[0] = 1;
        list[1] = 1;
        for (int i = 2; i < 20; ++i)
            list[i] = list[i-1] + list[i-2];
    }


    public Date currentTimestampB()
        { return new Date(); }


    public Date currentDateSnapshotB()
        { return new Date(); }
}
