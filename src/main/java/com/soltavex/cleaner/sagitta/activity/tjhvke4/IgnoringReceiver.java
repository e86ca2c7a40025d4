/*
 * Receives broadcasts and drops them, since onReceive does no work. The other methods stand alone:
 * they print fixed text or a clock comparison, return the current Date, or loop over small integer
 * ranges and leave the results in locals.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class IgnoringReceiver extends BroadcastReceiver 
{
    /**
     * Every delivered intent is accepted and discarded, and nothing is read from context or
     * intent.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
    }


    public void reportClockStatus()
    {
        // Compares the first reading with a second, then with a third. Readings of 500 and then
        // 499 print the time-travelling message.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == timestamp)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    /**
     * printBanner, printSplash and printWelcome all ignore args and print the same line.
     */
    public static void printBanner (String[] args)
    {
        System.out.println ("Hello");
    }


    public static void printSplash (String[] args)
    {
        System.out.println ("Hello");
    }


    public static void printWelcome (String[] args)
    {
        System.out.println ("Hello");
    }


    public void idleSpin()
    {
        for (int x = 0; x < 10; ++x)
        {
        }
    }


    public void scanSkippingSevensAlt()
    {
        // x runs from 1 to 100, and multiples of 7 and the 70s are skipped. So 35 and 78 skip,
        // while 82 gives units = 2.
        for (int x = 1; x < 101; ++x)
        {
            if ((x % 7) == 0)
                { continue; }
            if ((x / 10) == 7)
                { continue; }
            int units = x % 10;
        }
    }


    public Date currentDateValue()
        { return new Date(); }


    public void enumerateTriplesAlt()
    {
        for (int a = 1; a < 21; ++a)
        for (int b = 1; b < 34; ++b)
        {
            int c = 100 - a - b;
            if ((c % 3) == 0)
                { int third = c / 3; }
        }
    }


    public void scanParityOdd()
    {
        for (int n = 1; n < 100; ++n)
        {
            if ((n % 2) == 1)
                { continue; }
        }
    }


    public void buildFibonacciList()
    {
        int[] values = new int[20];
        values[0] = 1;
        values[1] = 1;
        // Each values[k] is the sum of the two entries before it, e.g. values[4] = 3 + 2 = 5.
        for (int k = 2; k < 20; ++k)
            values[k] = values[k-1] + values[k-2];
    }


    public Date currentTimestamp()
        { return new Date(); }


    public void countTriplesAlt()
    {
        for (int i = 1; i < 21; ++i)
        for (int j = 1; j < 34; ++j)
        {
            int k = 100 - i - j;
            if ((k % 3) == 0)
                { int third = k / 3; }
        }
    }
}
