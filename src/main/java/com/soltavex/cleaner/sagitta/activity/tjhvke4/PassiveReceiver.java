/*
 * Receives broadcasts and ignores them. Its independent methods throw wrapped exceptions, compare
 * clock readings, or run a loop whose next value comes from a shared helper. Others filter the
 * numbers 1 to 100, return the current Date, or spin over fixed ranges, keeping every result in
 * locals.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class PassiveReceiver extends BroadcastReceiver 
{
    /**
     * Each broadcast is received, and no work is done.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
    }


    public void throwWrappedError()
    {
        // Throws on every call. The checked "Failed" exception is wrapped, so the method needs no
        // throws clause.
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void throwWrappedIssue()
    {
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void throwWrappedProblem()
    {
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void reportClockDirection()
    {
        // Compares marker with a second reading and, if that is not earlier, with a third.
        // Readings of 700, 700 and 700 print that time stood still.
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == marker)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    public void reportClockTrend()
    {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == ms)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    /**
     * Begins at 100 and repeats until the helper returns 1000 or more.
     */
    public void stepLoopTens()
    {
        // the next loop value comes from the shared helper
        for (int idx = 100; idx < 1000; idx = LoopStepHelper.do_ (idx, 100, idx, 10, 10, idx, 10, idx, 1))
        {
        }
    }


    public void scanSkippingSevensB()
    {
        // n runs from 1 to 100. For example, 49 skips as a multiple of 7 and 76 skips as one of
        // the 70s, while 68 passes with units = 8.
        for (int n = 1; n < 101; ++n)
        {
            if ((n % 7) == 0)
                { continue; }
            if ((n / 10) == 7)
                { continue; }
            int units = n % 10;
        }
    }


    /**
     * Returns a new Date for the current moment on each call.
     */
    public Date currentDateBattery()
        { return new Date(); }


    public void scanParityBattery()
    {
        // The 50 odd values of m continue early, and the 49 even ones fall through.
        for (int m = 1; m < 100; ++m)
        {
            if ((m % 2) == 1)
                { continue; }
        }
    }


    public void scanOddEvenBattery()
    {
        for (int x = 1; x < 100; ++x)
        {
            if ((x % 2) == 1)
                { continue; }
        }
    }


    public void scanSkippingMultiplesB()
    {
        for (int c = 1; c < 101; ++c)
        {
            if ((c % 7) == 0)
                { continue; }
            if ((c / 10) == 7)
                { continue; }
            int d = c % 10;
        }
    }


    public void idleLoopBattery()
    {
        // Makes ten empty passes, with t from 0 to 9.
        for (int t = 0; t < 10; ++t)
        {
        }
    }
}
