/*
 * Declares an Android activity whose only lifecycle work is inflating one layout in onCreate. Its
 * other public methods share no fields and can be called in any order. They walk fixed integer
 * ranges with modulo arithmetic, step a counter through LoopStepHelper.do_, or compare clock
 * readings and print which way time appears to have moved.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class BlankActivity extends Activity
{
	
	public void checkClockDrift() {
		
		  // The first reading is the baseline, and each branch test below reads the clock again,
		  // so the == test compares against a third reading.
		  long drift = System.currentTimeMillis();
		  // currentTimeMillis follows the wall clock, which can be set back, so this branch is
		  // reached only if system time moved backwards between reads.
		  if (System.currentTimeMillis() < drift) { 
			  System.out.println("Time travelling, woo hoo!"); 
		  } 
		  else if (System.currentTimeMillis() == drift) {
			  // Reached when the third reading still equals the baseline, meaning both calls
			  // landed in the same millisecond.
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
	 * Walks f from 1 to 100 and passes over multiples of 7 and the seventies, since f / 10 == 7
	 * with integer division covers 70 to 79. Every other value has its last digit taken; for
	 * example, 17 gives 7, while 21 and 75 are passed over.
	 */
	public void printFilteredDigits() {
		
		int f = 1;
		while (f < 101) {
			if ((f % 7 == 0) || (f / 10 == 7)) {
			}
			else {
				int lastDigit = f % 10;
			}
			f = f + 1;
		}
		
	}
	
	/**
	 * Replaces n with whatever LoopStepHelper.do_ returns until the value is 1000 or more; the
	 * step size and pass count are decided inside that helper.
	 */
	public void stepThroughRange() {
		int n = 100;
		while (n < 1000) {
			// next value comes from the shared helper
			n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1);
		}
	}
	
	/**
	 * For a in 1..20 and b in 1..33, c = 100 - a - b lies between 47 and 98 and is divided by 3
	 * when divisible. For example, a = 1, b = 3 gives c = 96 and t = 32.
	 */
	public void scanPartitions() {
		
		int a;
		int b;
		
		a = 1;
		while (a < 21) {
			b = 1;
			while (b < 34) {
				int c = 100 - a - b;
				if (c % 3 == 0) {
					int t = c / 3;
				}
				b = b + 1;
			}
			a = a + 1;
		}
		
	}
	
	/**
	 * Counts s from 0 to 10 with no other work: exactly ten increments.
	 */
	public void waitBriefly() {
		int s = 0;
		while (s < 10) {
			s = s + 1;
		}
	}
	
	public void printFilteredNumbers() {
		
		int k = 1;
		while (k < 101) {
			if ((k % 7 == 0) || (k / 10 == 7)) {
			}
			else {
				int rem = k % 10;
			}
			k = k + 1;
		}
		
	}
	
	public void printFilteredValues() {
		
		int t = 1;
		while (t < 101) {
			if ((t % 7 == 0) || (t / 10 == 7)) {
			}
			else {
				int rem = t % 10;
			}
			t = t + 1;
		}
		
	}

	public void printFilteredItems() {

		int h = 1;
		while (h < 101) {
			if ((h % 7 == 0) || (h / 10 == 7)) {
			}
			else {
				int a = h % 10;
			}
			h = h + 1;
		}
		
	}
	
	public void countPartitions() {
		
		int b1;
		
		b1 = 1;
		while (b1 < 21) {
			int b2 = 1;
			while (b2 < 34) {
				int b3 = 100 - b1 - b2;
				if (b3 % 3 == 0) {
					int n = b3 / 3;
				}
				b2 = b2 + 1;
			}
			b1 = b1 + 1;
		}
		
	}
	
	/**
	 * Takes f % 2 for 1 to 99, giving 1 for odd and 0 for even values.
	 */
	public void printParities() {
		
		for (int f = 1; f < 100; f++) {
            int rem = f % 2;
        }
		
	}
	
	public void checkClockSkew() {
		
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) { 
			System.out.println("Time travelling, woo hoo!"); 
		} 
		else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Inflates the layout resource as the activity's whole view hierarchy.
		setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_brzxag6);
	}
	
}
