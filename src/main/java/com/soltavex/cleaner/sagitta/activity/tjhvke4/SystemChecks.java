/*
 * Holds plain Java helpers with no fields and no Android types. They throw wrapped exceptions,
 * compare clock readings, print a greeting, build Fibonacci arrays, return the current Date, or
 * scan small integer ranges. Results stay in locals, so a call's only outputs are printed text, a
 * returned Date, or a thrown exception.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import java.util.Date;

public class SystemChecks 
{
    public void throwWrapped()
    {
        // Always throws a RuntimeException that holds the checked "Failed" exception as its cause.
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void throwWrappedAlt()
    {
        try { throw new Exception ("Failed"); }
        catch (Exception e) { throw new RuntimeException (e); }
    }


    public void checkClockDirection()
    {
        // before is compared with a second reading, then with a third. Readings of 10, 10 and 11
        // print the forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println ("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == before)
            System.out.println ("Time stood still!");
        else
            System.out.println ("Ok, time still moving forward");
    }


    /**
     * Ignores args and prints one line.
     */
    public static void printGreeting (String[] args)
    {
        System.out.println ("Hello");
    }


    public void fillFibonacci()
    {
        // Ends with vals[19] = 6765, starting from the two seed ones.
        int[] vals = new int[20];
        vals[0] = 1;
        vals[1] = 1;
        for (int i = 2; i < 20; ++i)
            vals[i] = vals[i-1] + vals[i-2];
    }


    /**
     * Returns a new Date for the current moment on each call.
     */
    public Date currentDate()
        { return new Date(); }


    public Date currentDateNow()
        { return new Date(); }


    public void buildFibonacciTable()
    {
        int[] vals = new int[20];
        vals[0] = 1;
        vals[1] = 1;
        for (int i = 2; i < 20; ++i)
            vals[i] = vals[i-1] + vals[i-2];
    }


    public void listTriplesSummingTo100()
    {
        // For example, i=5, j=2 gives k = 93 and a = 31, while i=1, j=1 gives 98 and is skipped.
        for (int i = 1; i < 21; ++i)
        for (int j = 1; j < 34; ++j)
        {
            int k = 100 - i - j;
            if ((k % 3) == 0)
                { int a = k / 3; }
        }
    }


    public void scanNonMultiplesOf7()
    {
        for (int c = 1; c < 101; ++c)
        {
            // For example, 91 skips as a multiple of 7 and 70 skips on the first test, while 99
            // gives d = 9.
            if ((c % 7) == 0)
                { continue; }
            if ((c / 10) == 7)
                { continue; }
            int d = c % 10;
        }
    }


    public void countTriplesUpTo100()
    {
        for (int x = 1; x < 21; ++x)
        for (int y = 1; y < 34; ++y)
        {
            // z spans 47 to 98, and only values divisible by 3, such as 51 giving 17, set third.
            int z = 100 - x - y;
            if ((z % 3) == 0)
                { int third = z / 3; }
        }
    }


    public void scanNonMultiplesOf7Tens()
    {
        for (int n = 1; n < 101; ++n)
        {
            // For example, 56 is a multiple of 7 and 79 falls in the 70s, while 100 gives units =
            // 0.
            if ((n % 7) == 0)
                { continue; }
            if ((n / 10) == 7)
                { continue; }
            int units = n % 10;
        }
    }
}
