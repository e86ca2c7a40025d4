/*
 * Broadcast receiver whose onReceive accepts every delivered intent and does no work with it. The
 * other methods are independent routines without shared fields. They build Fibonacci tables, scan
 * ranges with skip rules, compare clock readings and print a message, take Date snapshots of the
 * current time, or always throw a wrapped exception.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class Mgksje4Receiver extends BroadcastReceiver
{
    public void fibonacciSeries()
    {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Twenty terms from seeds 1 and 1; the last, fib[19], is 6765, so int cannot overflow
        // here.
        for (int i = 2; i < 20; i++)
            fib[i] = fib[i - 1] + fib[i - 2];
    }
    
    public void throwWrapped()
    {
        try
        {
        	throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void filteredLoop()
    {
        for (int i = 1; i < 101; i++)
        {
            // From 1 to 100 this skips 22 values (14 multiples of 7 plus 70 to 79, with 70 and 77
            // counted once); 58 passes with unit 8.
            if (i % 7 == 0 || i / 10 == 7)
                continue;
            int unit = i % 10;
        }
    }
    
    public void fibonacciTable()
    {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++)
            fib[i] = fib[i - 1] + fib[i - 2];
    }
    
    public void parityLoop()
    {
        for (int i = 1; i < 100; i++)
        {
            if ((i % 2) == 0)
                continue;
        }
    }
    
    public Date currentTime()
    {
        return new Date();
    }
    
    public void checkClockDrift()
    {
        long now = System.currentTimeMillis();
        // now is taken first so that later readings can be compared with it; each branch reads the
        // clock anew, so the branch chosen reflects up to three readings.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public Date nowTime()
    {
        return new Date();
    }
    
    public void filteredScan()
    {
        for (int i = 1; i < 101; i++)
        {
            if (i % 7 == 0 || i / 10 == 7)
                continue;
            int unit = i % 10;
        }
    }
    
    /**
     * Empty handler: an intent delivered here ends without any action or result.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
    }
    
    public Date today()
    {
        return new Date();
    }
    
    public void checkClockTick()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public void checkClockJump()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
}
