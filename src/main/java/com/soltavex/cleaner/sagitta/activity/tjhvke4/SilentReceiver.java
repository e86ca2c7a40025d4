/*
 * Accepts broadcasts without any work. Its standalone methods drive several loops through a shared
 * stepping helper, compare clock readings, throw wrapped exceptions, print a greeting, return the
 * current Date, or fill small arrays and triples into locals.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SilentReceiver extends BroadcastReceiver 
{
    /**
     * Each intent delivered here is dropped without being read.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
    }


    /**
     * Starts from 100, and the loop condition stops it only once the helper returns 1000 or more.
     */
    public void stepLoopHundredsAlt()
    {
        // the next loop value comes from the shared helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_ (i, 100, i, 10, 10, i, 10, i, 1))
        {
        }
    }


    /**
     * Uses the same stepping as stepLoopHundredsAlt, with the counter passed to the helper four
     * times.
     */
    public void runHundredStepper()
    {
        for (int count = 100; count < 1000; count = LoopStepHelper.do_ (count, 100, count, 10, 10, count, 10, count, 1))
        {
        }
    }


    public void reportClockTick()
    {
        // Readings of 2000, 2001 and 2001 fail the backward and equal tests, so the forward
        // message prints.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == ms)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    public void runStepperAlt()
    {
        for (int step = 100; step < 1000; step = LoopStepHelper.do_ (step, 100, step, 10, 10, step, 10, step, 1))
        {
        }
    }


    public void throwWrappedFailure()
    {
        // Always throws a RuntimeException that carries the "Failed" exception as its cause.
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void runStepperNext()
    {
        for (int m = 100; m < 1000; m = LoopStepHelper.do_ (m, 100, m, 10, 10, m, 10, m, 1))
        {
        }
    }


    public void raiseFailure()
    {
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    /**
     * Ignores args and prints the same greeting as printNotice.
     */
    public static void printFarewell (String[] args)
    {
        System.out.println ("Hello");
    }


    public static void printNotice (String[] args)
    {
        System.out.println ("Hello");
    }


    public Date currentDateSnapshot()
        { return new Date(); }


    public void buildFibonacciSeqAlt()
    {
        // sequence[19] ends at 6765, and each entry is the sum of the two before it.
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        for (int i = 2; i < 20; ++i)
            sequence[i] = sequence[i-1] + sequence[i-2];
    }


    public void enumerateTriplesAlt2()
    {
        for (int a = 1; a < 21; ++a)
        for (int b = 1; b < 34; ++b)
        {
            // For example, a=3, b=1 gives c = 96 and third = 32, while a=1, b=2 gives 97 and is
            // skipped.
            int c = 100 - a - b;
            if ((c % 3) == 0)
                { int third = c / 3; }
        }
    }
}
