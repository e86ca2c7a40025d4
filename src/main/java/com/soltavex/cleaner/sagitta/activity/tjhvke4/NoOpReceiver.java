/*
 * Accepts broadcasts without acting on them. Its separate methods throw wrapped exceptions, print
 * clock comparisons or a greeting, or step a loop through a shared helper. Others return the
 * current Date or iterate over small integer ranges with results held in locals.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class NoOpReceiver extends BroadcastReceiver 
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
    }


    public void failWrapped()
    {
        // Always ends in a RuntimeException that wraps the checked "Failed" exception as its
        // cause.
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    /**
     * Starts at 100, and its condition stops the loop only once the helper returns 1000 or more.
     * The helper receives the current value four times, along with fixed constants.
     */
    public void stepLoopHundreds()
    {
        // the next loop value comes from the shared helper
        for (int n = 100; n < 1000; n = LoopStepHelper.do_ (n, 100, n, 10, 10, n, 10, n, 1))
        {
        }
    }


    public void reportClockMoves()
    {
        // stamp is the first of up to three readings, and only a backward clock step yields the
        // first message.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == stamp)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    public void reportClockChange()
    {
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == moment)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    /**
     * Ignores args and prints one line.
     */
    public static void printHello (String[] args)
    {
        System.out.println ("Hello");
    }


    public Date currentDate()
        { return new Date(); }


    public void scanParity()
    {
        // x runs from 1 to 99, and odd values continue at once.
        for (int x = 1; x < 100; ++x)
        {
            if ((x % 2) == 1)
                { continue; }
        }
    }


    public void idleLoop()
    {
        for (int x = 0; x < 10; ++x)
        {
        }
    }


    public void scanOddEven()
    {
        for (int x = 1; x < 100; ++x)
        {
            if ((x % 2) == 1)
                { continue; }
        }
    }


    public void enumerateTriples()
    {
        for (int a = 1; a < 21; ++a)
        for (int b = 1; b < 34; ++b)
        {
            // With a from 1 to 20 and b from 1 to 33, c = 100 - a - b lies in 47..98. For example,
            // a=2, b=2 gives 96 and third = 32.
            int c = 100 - a - b;
            if ((c % 3) == 0)
                { int third = c / 3; }
        }
    }


    public void countTriples()
    {
        for (int p = 1; p < 21; ++p)
        for (int q = 1; q < 34; ++q)
        {
            int r = 100 - p - q;
            if ((r % 3) == 0)
                { int third = r / 3; }
        }
    }


    public void scanParityEvens()
    {
        for (int x = 1; x < 100; ++x)
        {
            if ((x % 2) == 1)
                { continue; }
        }
    }
}
