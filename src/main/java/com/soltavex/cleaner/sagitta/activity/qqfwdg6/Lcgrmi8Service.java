/*
 * Android service that does nothing on creation beyond the base setup and refuses binding; its
 * remaining methods are stand-alone routines. These compare clock readings and print the result,
 * loop over fixed ranges, fill a Fibonacci table, and return the current time as a Date, all
 * without shared state.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class Lcgrmi8Service extends Service
{
    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null from onBind tells Android that clients cannot bind to this service.
        return null;
    }
    
    public void checkClockTick()
    {
        long now = System.currentTimeMillis();
        // The first test fires only if the system clock was set back between readings; otherwise,
        // equal readings mean both calls fell in the same millisecond.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public void steppedLoop()
    {
        // x begins at 100, and the loop stops as soon as LoopStepHelper.do_ yields a value of 1000
        // or more.
        for (int x = 100; x < 1000; x = LoopStepHelper.do_(x, 100, x, 10, 10, x, 10, x, 1))
        {}
    }
    
    public void parityLoop()
    {
        for (int i = 1; i < 100; i++)
        {
            if ((i % 2) == 0)
                continue;
        }
    }
    
    public void parityScan()
    {
        for (int i = 1; i < 100; i++)
        {
            if ((i % 2) == 0)
                continue;
        }
    }
    
    public Date currentDate()
    {
        return new Date();
    }
    
    public void parityCount()
    {
        for (int i = 1; i < 100; i++)
        {
            if ((i % 2) == 0)
                continue;
        }
    }
    
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }
    
    public Date currentTime()
    {
        return new Date();
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
    }
    
    public void fibonacciTable()
    {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++)
            fib[i] = fib[i - 1] + fib[i - 2];
    }
    
    public void filteredLoop()
    {
        for (int i = 1; i < 101; i++)
        {
            if (i % 7 == 0 || i / 10 == 7)
                continue;
            int unit = i % 10;
        }
    }
    
    public void parityTick()
    {
        for (int i = 1; i < 100; i++)
        {
            if ((i % 2) == 0)
                continue;
        }
    }
    
    public Date today()
    {
        return new Date();
    }
    
}
