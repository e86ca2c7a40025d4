/*
 * Android screen that shows its layout resource when created, plus stand-alone routines with no
 * shared fields. These are fixed-range loops, a Fibonacci table, Date snapshots of the current
 * time, greeting printers and exception wrappers.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class Jcfhjf5Activity extends Activity
{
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
    
    public void steppedLoop()
    {
        // x starts at 100 and the loop runs until x is 1000 or more; each new x comes from
        // LoopStepHelper.do_, given x and fixed constants.
        for (int x = 100; x < 1000; x = LoopStepHelper.do_(x, 100, x, 10, 10, x, 10, x, 1))
        {}
    }
    
    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }
    
    public void parityLoop()
    {
        for (int i = 1; i < 100; i++)
        {
            // Even values continue straight to the next i, so of 1 to 99 only the 50 odd values
            // reach the end of the body.
            if ((i % 2) == 0)
                continue;
        }
    }
    
    public Date currentDate()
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
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_jcfhjf5);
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
    
    public void throwWrappedAgain()
    {
        try
        {
        	// The checked Exception is caught at once and wrapped, so callers need no throws
        	// clause and can reach it through getCause.
        	throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public void emptyLoop()
    {
        // Ten passes, i from 0 to 9, with an empty body.
        for (int i = 0; i < 10; i++)
        {}
    }
    
    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] args)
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
    
}
