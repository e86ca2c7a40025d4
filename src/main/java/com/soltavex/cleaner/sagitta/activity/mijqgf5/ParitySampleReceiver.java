/*
 * A BroadcastReceiver whose onReceive has an empty body, so broadcasts delivered to it cause no
 * work. The other public methods stand alone and are not called from onReceive: four parity walks,
 * a pair search against 100, the 1-to-100 walk that skips sevens, two Fibonacci fills, a loop
 * advanced by LoopStepHelper.do_, an empty ten-pass loop, a Date factory and a static "Hello"
 * printer. No method uses a field, so none depends on another having run.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * Declares no fields, so each broadcast is handled by an instance with no carried-over state.
 */
public class ParitySampleReceiver extends BroadcastReceiver {
                                                   /**
                                                    * n starts at 100 and the loop runs while n < 1000.
                                                    * The body is empty, so the value LoopStepHelper.do_
                                                    * returns for n and the constants 100, 10, 10, 10
                                                    * and 1 is the only thing that moves the loop
                                                    * towards its end.
                                                    */
                                                   public void runStepLoop() {
                                                                              for (int n = 100; n < 1000; n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1)) {
                                                                                                                   }
                                              }
                                                   /**
                                                    * t counts from 0 to 9, ten passes with nothing in
                                                    * the body.
                                                    */
                                                   public void spinTenTimes() {
                                                                                for (int t = 0; t < (10); t++) {
                                                                                                                   //do nothing
                                                                                                               }
                                                  }
                                                   /**
                                                    * Walks all 660 pairs of first (1 to 20) and second
                                                    * (1 to 33); 220 leave a remainder from 100 that is
                                                    * a multiple of 3.
                                                    */
                                                   public void findThreeDivisibleSplits() {
                                                                                            for (int first = 1; first < 21; first++) {
                                                                                                                                        for (int second = 1; second < 34; second++) {
                                                                                                                                                                                          int third = 100 - first - second;
                                                                                                                                                                                          // Example: first 5 and second 5 leave 90, which
                                                                                                                                                                                          // passes with 30; first 5 and second 6 leave 89,
                                                                                                                                                                                          // which fails.
                                                                                                                                                                                          if (third % 3 == 0) {
                                                                                                                                                                                                              int divided = third / 3;
                                                                                                                                                                                                          }
                                                                                                                                                                                      }
                                                                                                                                    }
                                        }
                                                   /**
                                                    * h from 1 to 99, alternating parity 1 and 0.
                                                    */
                                                   public void iterateParityLoopSecond() {
                                                                                          for (int h = 1; h < 100; h++) {
                                                                                                                             int parity = h % 2;
                                                                                                                         }
                                                    }
                                                   /**
                                                    * Same walk with g. At g = 50 the parity is 0.
                                                    */
                                                   public void iterateParityLoopThird() {
                                                                                         for (int g = 1; g < 100; g++) {
                                                                                                                            int parity = g % 2;
                                                                                                                        }
                                                     }
                                                   /**
                                                    * Static; the argument is ignored and "Hello" is
                                                    * printed once per call.
                                                    */
                                                   public static void printHello(String[] args) {
                                                                                                  System.out.println("Hello");
                                     }
                                                   /**
                                                    * Allocates a new Date holding the time of the call.
                                                    */
                                                   public Date currentDate() {
                                                                              return new Date();
                                    }
                                                   /**
                                                    * Called for each broadcast this receiver gets; the
                                                    * empty body returns at once, without reading the
                                                    * context or the intent.
                                                    */
                                                   @Override
                                                   public void onReceive(Context context, Intent intent) {
                                                                                                           
                                                }
                                                   /**
                                                    * Produces 1, 1, 2, 3, 5, ..., 6765 across the 20
                                                    * slots.
                                                    */
                                                   public void buildFibonacciArraySecond() {
                                                                                             int[] fibonacci = new int[20];
                                                                                             fibonacci[0] = 1;
                                                                                             fibonacci[1] = 1;
                                                                                             for (int i = 2; i < 20; i++) {
                                                                                                                              // Relies on the two seeds above; if either were left
                                                                                                                              // at its default of 0, every later entry would be 0
                                                                                                                              // or a copy of the other seed.
                                                                                                                              fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                                          }
                                                       }
                                                   /**
                                                    * i from 1 to 99 gives 99 parity values, 50 of them
                                                    * 1.
                                                    */
                                                   public void iterateParityLoopFourth() {
                                                                                           for (int i = 1; i < 100; i++) {
                                                                                                                              int parity = i % 2;
                                                                                                                          }
                                                      }
                                                   /**
                                                    * Passes 78 of the values 1 to 100: the multiples of
                                                    * 7 and the range 70 to 79 are skipped, in that
                                                    * order.
                                                    */
                                                   public void iterateSkippingSevens() {
                                                                                         for (int l = 1; l < 101; l++) {
                                                                                                                            if (l % 7 == 0) {
                                                                                                                                                continue;
                                                                                                                                            }
                                                                                                                            // 70 / 10 and 79 / 10 both give 7 under integer
                                                                                                                            // division, so the whole decade is excluded.
                                                                                                                            if (l/10 == 7){
                                                                                                                                              continue;
                                                                                                                                          }
                                                                                                                            // Ones digit of l; 91 is removed earlier as 7 × 13,
                                                                                                                            // while 92 reaches here and gives 2.
                                                                                                                            int firstDigit  = l % 10;
                                                                                                                        }
                                                         }
                                                   /**
                                                    * Fibonacci fill over int[20]; raising the size
                                                    * above 46 would overflow int.
                                                    */
                                                   public void buildFibonacciArray() {
                                                                                       int[] fibonacci = new int[20];
                                                                                       fibonacci[0] = 1;
                                                                                       fibonacci[1] = 1;
                                                                                       for (int i = 2; i < 20; i++) {
                                                                                                                        fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                                    }
                                                       }
                                                   /**
                                                    * k from 1 to 99; parity is k % 2, so 1 at k = 99
                                                    * and 0 at k = 98.
                                                    */
                                                   public void iterateParityLoop() {
                                                                                    for (int k = 1; k < 100; k++) {
                                                                                                                       int parity = k % 2;
                                                                                                                   }
                                                     }
}
