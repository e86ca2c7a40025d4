/*
 * Plain class of independent routines with no shared state. It tests counter pairs against a total
 * of 100, compares clock readings, filters by parity, takes Date snapshots, prints greetings and
 * wraps an exception.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import java.util.Date;

public class SampleMath 
{
    public void throwWrapped()
    {
        try
        {
        	// Thrown and caught in the same method, so the only way out is the RuntimeException
        	// below, with this exception as its cause.
        	throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void partitionScan()
    {
        for (int hundreds = 1; hundreds < 21; hundreds++)
            for (int tens = 1; tens < 34; tens++)
            {
                // Across 20 times 33, or 660, pairs, units takes values from 98 down to 47; only
                // the multiples of 3 among them give a quotient.
                int units = 100 - hundreds - tens;
                if (units % 3 == 0)
                {
                    int quotient = units / 3;
                }
            }
    }
    
    public Date currentDate()
    {
        // Each call builds a new Date holding the current time in milliseconds.
        return new Date();
    }
    
    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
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
    
    public void partitionCount()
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
    
    public Date now()
    {
        return new Date();
    }
    
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }
    
    public void parityLoop()
    {
        for (int i = 1; i < 100; i++)
        {
            // Even values of i jump to the next pass, so only 1, 3 and so on up to 99 reach the
            // end of the body.
            if ((i % 2) == 0)
                continue;
        }
    }
    
    public Date today()
    {
        return new Date();
    }
    
}
