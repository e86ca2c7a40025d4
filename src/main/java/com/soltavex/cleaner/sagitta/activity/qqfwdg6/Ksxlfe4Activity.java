/*
 * Android screen that shows its layout resource on creation; its other routines are self-contained
 * and share no fields. They scan 1 to 100 with skip rules, pair two loop counters against a total
 * of 100, fill Fibonacci tables, spin empty loops, print a greeting, or wrap a checked exception
 * in a RuntimeException.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

public class Ksxlfe4Activity extends Activity
{
    public void filteredCount()
    {
        for (int i = 1; i < 101; i++)
        {
            // The or short-circuits: a multiple of 7 such as 21 is skipped without evaluating the
            // tens test, and 75 is skipped by the tens test alone.
            if (i % 7 == 0 || i / 10 == 7)
                continue;
            int unit = i % 10;
        }
    }
    
    public void partitionLoop()
    {
        for (int hundreds = 1; hundreds < 21; hundreds++)
            for (int tens = 1; tens < 34; tens++)
            {
                // With hundreds up to 20 and tens up to 33, units never drops below 47, so the
                // division by 3 works only on positive values.
                int units = 100 - hundreds - tens;
                if (units % 3 == 0)
                {
                    int quotient = units / 3;
                }
            }
    }
    
    public void emptyLoop()
    {
        for (int i = 0; i < 10; i++)
        {}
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
    
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    
    public void fibonacciTable()
    {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++)
            fib[i] = fib[i - 1] + fib[i - 2];
    }
    
    public void fibonacciSeries()
    {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++)
            fib[i] = fib[i - 1] + fib[i - 2];
    }
    
    public void emptyScan()
    {
        for (int i = 0; i < 10; i++)
        {}
    }
    
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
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
    
    public void throwWrapped()
    {
        try
        {
        	// This never completes normally, because the catch always rethrows, wrapping the
        	// original so its Failed message survives as the cause.
        	throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedAgain()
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
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_ksxlfe4);
    }
    
}
