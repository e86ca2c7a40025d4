/*
 * Plain class, not an Android component, holding independent routines with no fields, so nothing
 * must be set up and calls can come in any order. It pairs two counters against a total of 100,
 * scans 1 to 100 with skip rules, fills a Fibonacci table, compares clock readings, prints a
 * greeting and steps a loop through LoopStepHelper.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SampleLoops
{
    public void partitionScan()
    {
        for (int hundreds = 1; hundreds < 21; hundreds++)
            for (int tens = 1; tens < 34; tens++)
            {
                // For hundreds 1 and tens 1, units is 98, which is not divisible by 3; for tens 2
                // it is 97, and for tens 3 it is 96, giving quotient 32.
                int units = 100 - hundreds - tens;
                if (units % 3 == 0)
                {
                    int quotient = units / 3;
                }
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
    
    public void checkClockTick()
    {
        long now = System.currentTimeMillis();
        // A second reading below the first means the wall clock was set back; equal readings fall
        // in one millisecond.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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
    
    public void partitionLoop()
    {
        for (int hundreds = 1; hundreds < 21; hundreds++)
            for (int tens = 1; tens < 34; tens++)
            {
                int units = 100 - hundreds - tens;
                if (units % 3 == 0)
                {
                    int quotient = units / 3;
                }
            }
    }
    
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    
    public Date currentDate()
    {
        return new Date();
    }
    
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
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
    
    public void steppedLoop()
    {
        // Starts at 100 and ends once LoopStepHelper.do_ returns 1000 or more; the step comes
        // entirely from that call.
        for (int x = 100; x < 1000; x = LoopStepHelper.do_(x, 100, x, 10, 10, x, 10, x, 1))
        {}
    }
    
    public void filteredLoop()
    {
        for (int i = 1; i < 101; i++)
        {
            // Integer division puts 70 to 79 in tens group 7, so those values are skipped along
            // with the multiples of 7.
            if (i % 7 == 0 || i / 10 == 7)
                continue;
            int unit = i % 10;
        }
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
