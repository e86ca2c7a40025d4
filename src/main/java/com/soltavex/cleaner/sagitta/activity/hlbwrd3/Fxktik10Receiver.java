/*
 * Acts as a broadcast receiver that ignores every broadcast, since onReceive has no body. Its
 * other methods keep no state and are not tied to one another. They step a value through
 * LoopStepHelper, throw wrapped exceptions, filter or classify numbers up to 100, build Fibonacci
 * arrays, or spin through short empty loops.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class Fxktik10Receiver extends BroadcastReceiver {

   /**
    * With no statements here, receiving an intent changes nothing.
    */
   @Override
   public void onReceive(Context context, Intent intent) {

   }

   public void runStepLoop5() {
      // Starting at 100, the loop keeps calling LoopStepHelper.do_ for the next value and ends
      // once it is 1000 or higher.
      for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
      }

   }

   public void throwLocalFailure4() {
      try {
         throw new Exception("Failed");
      }  catch (Exception e) {
         // Every call throws: the checked exception is converted to a RuntimeException carrying it
         // as the cause.
         throw new RuntimeException(e);
      }

   }

   public void rethrowFailure3() {
      try {
         throw new Exception("Failed");
      }  catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void scanFilteredRange2() {
      for (int number = 1; number < 101; number++) {
         // Excludes multiples of 7 and the range 70 to 79 (70 / 10 is 7); for example 35 and 78
         // are excluded, and 41 keeps lastDigit 1.
         if (number % 7 == 0 || number / 10 == 7) continue;
         int lastDigit = number % 10;

      }

   }

   public void scanParityRange1() {
      for (int number = 1; number < 100; number++) {
         // number % 2 is 1 for odd numbers and 0 for even ones across 1 to 99.
         int parity = number % 2;

      }

   }

   public void buildFibonacciSeries0() {
      int[] fib = new int[20];
      fib[0] = 1;
      fib[1] = 1;
      for (int i = 2; i < fib.length; i++) {
         // Each slot sums the two before it, so 1, 1 grows to 6765 at index 19.
         fib[i] = fib[i - 2] + fib[i - 1];
      }

   }

   public void evaluateParity() {
      for (int number = 1; number < 100; number++) {
         int parity = number % 2;

      }

   }

   public void pauseLoop() {
      // Ten iterations of an empty body; only i changes.
      for (int i = 0; i < 10; i++);

   }

   public void filterSkipValues() {
      for (int number = 1; number < 101; number++) {
         if (number % 7 == 0 || number / 10 == 7) continue;
         int lastDigit = number % 10;

      }

   }

   public void idleCountdown() {
      for (int i = 0; i < 10; i++);

   }

   public void populateFibonacci() {
      int[] fib = new int[20];
      fib[0] = 1;
      fib[1] = 1;
      for (int i = 2; i < fib.length; i++) {
         fib[i] = fib[i - 2] + fib[i - 1];
      }

   }

   public void skipFilteredValues() {
      for (int number = 1; number < 101; number++) {
         if (number % 7 == 0 || number / 10 == 7) continue;
         int lastDigit = number % 10;

      }

   }
}
