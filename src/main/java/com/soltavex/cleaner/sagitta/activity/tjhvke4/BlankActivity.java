/*
 * Sets a fixed layout when the activity is created. The other methods share no state and are not
 * called from onCreate. Each one reads the clock, throws a wrapped exception, or loops over small
 * integer ranges into locals that are dropped on return.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class BlankActivity extends Activity 
{
    /**
     * One reading is compared with a second reading, then with a third. Readings of 1000, 1000 and
     * 1001 ms fail both tests and print the forward message.
     */
    public void checkClockTrend()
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


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity requires this superclass call, and the framework throws if it is left out.
        super .onCreate (savedInstanceState);
        setContentView (R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_tjhvke4_activity_fqcpfj9);
    }


    public void failWithWrapped()
    {
        // Always throws an unchecked RuntimeException. Its cause is the checked "Failed"
        // exception, which callers can reach through getCause().
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void reportClockState()
    {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == ts)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    public void raiseWrappedException()
    {
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void scanParity()
    {
        // Odd x hit continue, and even x fall through the empty rest of the body, for 99
        // iterations in all.
        for (int x = 1; x < 100; ++x)
        {
            if ((x % 2) == 1)
                { continue; }
        }
    }


    public void buildFibonacciSeq()
    {
        // Ends with fs[i] holding the (i+1)th Fibonacci number, up to fs[19] = 6765, which is well
        // inside int range.
        int[] fs = new int[20];
        fs[0] = 1;
        fs[1] = 1;
        for (int i = 2; i < 20; ++i)
            fs[i] = fs[i-1] + fs[i-2];
    }


    public Date scanTimestamp()
        { return new Date(); }


    public void enumerateTriples()
    {
        // Since a is 1..20 and b is 1..33, c spans 47 to 98. For example, a=1, b=3 gives c=96 and
        // third=32, while a=1, b=1 gives 98 and is skipped.
        for (int a = 1; a < 21; ++a)
        for (int b = 1; b < 34; ++b)
        {
            int c = 100 - a - b;
            if ((c % 3) == 0)
                { int third = c / 3; }
        }
    }


    public void scanSkipping7()
    {
        // Skips multiples of 7, then uses integer division to skip 70 to 79. So 14 and 73 skip,
        // while 100 gives units = 0.
        for (int idx = 1; idx < 101; ++idx)
        {
            if ((idx % 7) == 0)
                { continue; }
            if ((idx / 10) == 7)
                { continue; }
            int units = idx % 10;
        }
    }


    public void scanSkippingMultiples()
    {
        for (int idx = 1; idx < 101; ++idx)
        {
            if ((idx % 7) == 0)
                { continue; }
            if ((idx / 10) == 7)
                { continue; }
            int units = idx % 10;
        }
    }


    public void scanSkippingSevens()
    {
        for (int idx = 1; idx < 101; ++idx)
        {
            if ((idx % 7) == 0)
                { continue; }
            if ((idx / 10) == 7)
                { continue; }
            int units = idx % 10;
        }
    }


    public void idleLoop()
    {
        // Makes ten empty passes, with x from 0 to 9.
        for (int x = 0; x < 10; ++x)
        {
        }
    }
}
