/*
 * Declares a broadcast receiver whose onReceive does nothing with any delivered intent. Its other
 * methods share no fields and can be called in any order. They step a value through
 * LoopStepHelper.do_, fill a Fibonacci array, filter and partition small integers, take parities,
 * throw a wrapped exception, or return fresh Date objects.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IgnoringReceiver extends BroadcastReceiver {

	/**
	 * The body is empty, so each broadcast returns immediately with no effect.
	 */
	@Override
	public void onReceive(final Context context, final Intent intent) {

	}
	
	/**
	 * Runs until LoopStepHelper.do_ yields 1000 or more; the iteration count depends wholly on
	 * that helper.
	 */
	public void stepThroughRange() {
		int n = 100;
		while (n < 1000) {
			// next value comes from the shared helper
			n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1);
		}
	}
	
	/**
	 * Fills 20 Fibonacci numbers from seeds 1, 1, ending at 6765.
	 */
	public void computeFibonacci() {
		int[] data = new int[20];
		data[0] = 1;
		data[1] = 1;

		for (int i = 2; i < 20; i++) {
			data[i] = data[i - 2] + data[i - 1];
		}
	}
	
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
	 * b3 ranges from 47 to 98; for example, b1 = 1, b2 = 6 gives 93, divisible by 3, so n = 31.
	 */
	public void countPartitions() {

		for (int b1 = 1; b1 < 21; b1++) {
			for (int b2 = 1; b2 < 34; b2++) {
				int b3 = 100 - b1 - b2;
				if (b3 % 3 == 0) {
					int n = b3 / 3;
				}
			}
		}
		
	}
	
	public void stepThroughValues() {
		int y = 100;
		while (y < 1000) {
			y = LoopStepHelper.do_(y, 100, y, 10, 10, y, 10, y, 1);
		}
	}
	
	/**
	 * Each call ends in a RuntimeException whose cause is the checked Exception with message
	 * Failed.
	 */
	public void throwWrappedException() {
		try { 
			Exception ex = new Exception("Failed");
			throw ex;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public void printParities() {
        for (int p = 1; p < 100; p++) {
            int parity = p % 2;
        }
    }
	
	public void throwWrappedError() {
		try { 
			Exception ex = new Exception("Failed");
			throw ex;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	

	public void throwWrappedFailure() {
		try { 
			Exception ex = new Exception("Failed");
			throw ex;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Returns a new Date at call time; getCreationDate and getStartDate do the same.
	 */
	public Date getCurrentDate() {
		Date x = new Date();
		return x;
	}

	public Date getCreationDate() {
		Date x = new Date();
		return x;
	}

	public Date getStartDate() {
		Date y = new Date();
		return y;
	}

}
