/*
 * Declares an Android activity that inflates one layout in onCreate. Its other methods use no
 * fields and can run in any order. They compare clock readings, print Hello, count to ten, take
 * parities of 1 to 99, throw a RuntimeException wrapping a checked one, and return new Date
 * objects.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class StaticActivity extends Activity
{
	public void checkClockDrift() {
		
		long t;
		
		// Baseline for the comparisons below; each test reads the clock again.
		t = System.currentTimeMillis();
		
		// The wall clock can be adjusted backwards, which is the only way into this branch.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public static void printHello(String[] args) {
	    System.out.println("Hello");
	  }
	
	/**
	 * Exactly ten increments from 0.
	 */
	public void waitBriefly() {
		int g = 0;

		while (g < 10) {
			g++;
		}
	}
	
	/**
	 * Each call builds a separate Date holding the current time.
	 */
	public Date getCurrentDate() {
		Date x = new Date();
		return x;
	}
	
	/**
	 * The Exception is thrown straight from the try, caught, and rethrown wrapped, so callers
	 * always get a RuntimeException whose cause has message Failed.
	 */
	public void throwWrappedException() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void printParities() {
		for (int lk = 1; lk < 100; lk++) {
			int rem = lk % 2;
		}
	}
	

	public void throwWrappedError() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void printParityValues() {

		for (int i = 1; i < 100; i++) {
			int lastDigit = i % 2;
		}
		
	}
	
	/**
	 * Declaring f outside the loop leaves it at 100 after the loop ends; remainder alternates 1
	 * and 0.
	 */
	public void printParityTable() {
		int f;
		
		for (f = 1; f < 100; f++) {
            int remainder = f % 2;
        }
	}
	
	public void printParityBits() {

		for (int psw=1; psw < 100 ; psw++) {
			int rem = psw % 2;
		}
		
	}

	public void spinBriefly() {

		// Empty body; k simply counts 0 to 9.
		for (int k=0; k < 10; k++) { }
		
	}

	public Date getStartDate() {
		Date x = new Date();
		return x;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Activity requires its subclasses to call super.onCreate, which this does before
		// inflating the layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_fucfii8);
	}
	

}
