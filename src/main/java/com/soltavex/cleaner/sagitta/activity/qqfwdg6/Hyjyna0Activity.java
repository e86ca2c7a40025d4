/*
 * Android screen that shows its layout resource once created, alongside independent routines that
 * share no state. Several routines read the wall clock more than once and print which way it
 * moved. One fills a 20-entry Fibonacci table, and others walk fixed integer ranges, return the
 * current time as a Date, or rethrow a checked exception as a RuntimeException.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class Hyjyna0Activity extends Activity
{
    public void fibonacciTable()
    {
        // Twenty slots seeded with 1 and 1 give 1, 1, 2, 3, 5 and so on up to fib[19] = 6765, well
        // inside int range.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++)
            fib[i] = fib[i - 2] + fib[i - 1];
    }
    
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }
    
    public void parityLoop()
    {
        for (int i = 1; i < 100; i++)
        {
            if ((i % 2) == 0)
                continue;
        }
    }
    
    public void throwWrapped()
    {
        try
        {
        	// This is always thrown and always caught below, so the method ends only by throwing a
        	// RuntimeException whose cause carries the message Failed.
        	throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void checkClockTick()
    {
        long now = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two comparisons use different later
        // readings. A wall-clock adjustment can make the first one true, and a reading in the same
        // millisecond makes the second one true.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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
    
    public void checkClockDrift()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public void fibonacciSeries()
    {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++)
            fib[i] = fib[i - 1] + fib[i - 2];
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
    
    public Date currentDate()
    {
        return new Date();
    }
    
    public void checkClockSkew()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must run before the layout is set; Android fails the activity if the
        // superclass call is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_hyjyna0);
    }
    
    public Date currentTime()
    {
        return new Date();
    }
    
}
