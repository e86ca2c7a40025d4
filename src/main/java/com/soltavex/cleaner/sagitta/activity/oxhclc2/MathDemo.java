/*
 * A plain class with no Android base and no fields. Each method is a standalone computation over
 * fixed ranges or the current time, so any can be called alone and in any order.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class MathDemo {
	public void countHundredPartitions() {
		// Checks a in 1 to 20 and b in 1 to 33 for a remainder from 100 divisible by 3. For
		// example, a = 3, b = 1 gives 96 and d = 32.
		for (int a = 1; a < 21; a++) {
			for (int b = 1; b < 34; b++) {
				int c = (100 - a - b);
				if (c % 3 != 0) {
					continue;
				}
				int d = c / 3;
			}
		}
	}

	public void printFibonacci() {
		// Index i is the sum of the two entries before it, which yields 6765 at index 19.
		int[] fibonacci = new int[20];

		fibonacci[0] = 1;
		fibonacci[1] = 1;
		for (int i = 2; i < 20; i++) {
			fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
		}
	}

	public void checkSkipSevens() {
		// Multiples of 7 and numbers 70 to 79 are skipped. For example, 28 is skipped, and 36
		// gives ones = 6.
		for (int i = 1; i < 101; i++) {
			if (i % 7 == 0 || i / 10 == 7) {
				continue;
			}
			int ones = i % 10;
		}
	}

	public void checkParity() {
		// The result is 1 for odd i and 0 for even i.
		for (int i = 1; i < 100; i++) {
			int p = i % 2;
		}
	}

	public void throwWrappedException() {
		// The method always ends by throwing the wrapped exception.
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getDateTime() {
		// Returns a fresh Date each call.
		return new Date();
	}

	public void runSteppedLoop() {
		// The loop runs while i < 1000, and each next i comes from LoopStepHelper.do_.
		for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public void rangeCheckSkipSevens() {
		for (int i = 1; i < 101; i++) {
			if (i % 7 == 0 || i / 10 == 7) {
				continue;
			}
			int ones = i % 10;
		}
	}

	public void printFibonacciTable() {
		int[] fibonacci = new int[20];

		fibonacci[0] = 1;
		fibonacci[1] = 1;
		for (int i = 2; i < 20; i++) {
			fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
		}
	}

	public void rangeCheckSkipSevensAgain() {
		for (int i = 1; i < 101; i++) {
			if (i % 7 == 0 || i / 10 == 7) {
				continue;
			}
			int ones = i % 10;
		}
	}

	public void checkParityRepeat() {
		for (int i = 1; i < 100; i++) {
			int p = i % 2;
		}
	}
}
