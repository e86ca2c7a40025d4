/*
 * Declares a service that accepts no binding and does nothing beyond the superclass when it is
 * created. Its other methods are independent and keep their results in locals. They print clock
 * comparisons or a greeting, build a Fibonacci array, filter small integer ranges, or return the
 * current Date.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class IdleService extends Service 
{
    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means a client that binds receives no IBinder to call through.
        return null;
    }


    @Override
    public void onCreate()
        { super .onCreate(); }


    public void reportClockCleanup()
    {
        // A second reading earlier than ts needs the wall clock to step back. The equality test
        // reads the clock a third time.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == ts)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    public void reportClockTrendCleanup()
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
     * Ignores args and prints one line to standard output.
     */
    public static void printHeader (String[] args)
    {
        System.out.println ("Hello");
    }


    public void idleLoopCleanup()
    {
        for (int i = 0; i < 10; ++i)
        {
        }
    }


    public void scanParityCleanup()
    {
        // The 50 odd values of n continue at once, and the 49 even values reach the end of the
        // body.
        for (int n = 1; n < 100; ++n)
        {
            if ((n % 2) == 1)
                { continue; }
        }
    }


    public void enumerateTriplesCleanup()
    {
        for (int a = 1; a < 21; ++a)
        for (int b = 1; b < 34; ++b)
        {
            // c = 100 - a - b runs from 47 to 98. For example, a=20, b=32 gives 48 and third = 16.
            int c = 100 - a - b;
            if ((c % 3) == 0)
                { int third = c / 3; }
        }
    }


    public void countTriplesCleanup()
    {
        for (int x = 1; x < 21; ++x)
        for (int y = 1; y < 34; ++y)
        {
            int z = 100 - x - y;
            if ((z % 3) == 0)
                { int third = z / 3; }
        }
    }


    public void buildFibonacciSeqCleanup()
    {
        // Gives numbers[2] = 2 and numbers[3] = 3, up to numbers[19] = 6765.
        int[] numbers = new int[20];
        numbers[0] = 1;
        numbers[1] = 1;
        for (int i = 2; i < 20; ++i)
            numbers[i] = numbers[i-1] + numbers[i-2];
    }


    /**
     * Each call builds a fresh Date at the current millisecond.
     */
    public Date currentDateCleanup()
        { return new Date(); }


    public void scanOddEvenCleanup()
    {
        for (int i = 1; i < 100; ++i)
        {
            if ((i % 2) == 1)
                { continue; }
        }
    }


    public Date currentTimestampCleanup()
        { return new Date(); }


    public void idleLoopCleanupAlt()
    {
        for (int t = 0; t < 10; ++t)
        {
        }
    }
}
