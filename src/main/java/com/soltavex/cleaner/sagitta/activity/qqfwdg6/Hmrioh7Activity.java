/*
 * Android screen that, once created, restores its base state and shows its layout resource. The
 * other routines share no fields, so they can be called in any order. They walk fixed integer
 * ranges, take Date snapshots of the current time, print a greeting, or turn a checked exception
 * into an unchecked one.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class Hmrioh7Activity extends Activity
{
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }
    
    public Date currentTime()
    {
        return new Date();
    }
    
    public void filteredLoop()
    {
        for (int i = 1; i < 101; i++)
        {
            // Skips multiples of 7 and, by integer division, every value from 70 to 79; 14 and 73
            // are skipped, while 81 passes with unit 1.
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
                // units runs from 98 (hundreds 1, tens 1) down to 47 (hundreds 20, tens 33), so it
                // stays positive; 96 passes the check and gives quotient 32.
                int units = 100 - hundreds - tens;
                if (units % 3 == 0)
                {
                    int quotient = units / 3;
                }
            }
    }
    
    public void parityLoop()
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
    
    public void parityTick()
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
    
    public Date now()
    {
        return new Date();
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
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_hmrioh7);
    }
    
    public void emptyLoop()
	{
		for (int i = 0; i < 10; i++)
		{}
	}
    
}
