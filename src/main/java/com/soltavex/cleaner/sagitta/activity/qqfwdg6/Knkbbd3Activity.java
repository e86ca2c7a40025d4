/*
 * Android screen that shows its layout resource on creation and carries independent, stateless
 * routines. These loop over fixed integer ranges with skip rules, fill 20-entry Fibonacci arrays,
 * print a greeting, or return the current time as a Date. None reads or writes a field, so call
 * order does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class Knkbbd3Activity extends Activity
{
    public void steppedLoop()
    {
        for (int x = 100; x < 1000; x = LoopStepHelper.do_(x, 100, x, 10, 10, x, 10, x, 1))
        {}
    }
    
    public void filteredScan()
    {
        for (int i = 1; i < 101; i++)
        {
            // i / 10 == 7 holds for 70 through 79, so together with the multiples of 7 the loop
            // passes 78 of the 100 values; 100 itself passes with unit 0.
            if (i % 7 == 0 || i / 10 == 7)
                continue;
            int unit = i % 10;
        }
    }
    
    public void fibonacciSeries()
    {
        int[] fib = new int[20];
        // Each entry is the sum of the two before it, so both seeds must be set before the loop
        // starts at index 2.
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++)
            fib[i] = fib[i - 1] + fib[i - 2];
    }
    
    public static void printGreeting(String[] args)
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
    
    public void partitionLoop()
    {
        for (int hundreds = 1; hundreds < 21; hundreds++)
            for (int tens = 1; tens < 34; tens++)
            {
                int units = 100 - hundreds - tens;
                // Only values of units divisible by 3 yield a quotient; with hundreds 2 and tens
                // 2, units is 96 and the quotient is 32.
                if (units % 3 == 0)
                {
                    int quotient = units / 3;
                }
            }
    }
    
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }
    
    public void parityScan()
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
    
    public void filteredLoop()
    {
        for (int i = 1; i < 101; i++)
        {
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
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires the super.onCreate call; the layout is inflated only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_knkbbd3);
    }
    
    public void filteredCount()
    {
        for (int i = 1; i < 101; i++)
        {
            if (i % 7 == 0 || i / 10 == 7)
                continue;
            int unit = i % 10;
        }
    }
    
}
