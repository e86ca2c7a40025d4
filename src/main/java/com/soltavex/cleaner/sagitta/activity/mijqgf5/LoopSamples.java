/*
 * A plain class that is not an Android component, so it is created with new and has no lifecycle.
 * Its methods stand alone and share no fields: parity loops, searches for pairs whose remainder
 * from 100 is divisible by 3, clock comparisons that print one of three messages, empty ten-pass
 * loops, a loop advanced by LoopStepHelper.do_, the 1-to-100 walk that skips sevens, and a
 * Fibonacci fill. They can be called in any order, and no call changes what another produces.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * Holds no fields and declares no constructor, so the default no-argument constructor is the only
 * one.
 */
public class LoopSamples {
                                           /**
                                            * step from 1 to 99; parity is 1 for the 50 odd steps
                                            * and 0 for the 49 even ones.
                                            */
                                           public void iterateParityLoopThird() {
                                                                                 for (int step = 1; step < 100; step++) {
                                                                                                                     int parity = step % 2;
                                                                                                                 }
                                             }
                                           /**
                                            * Examines 20 × 33 = 660 pairs and keeps the 220 whose
                                            * remainder from 100 divides evenly by 3.
                                            */
                                           public void findThreeDivisibleSplitsSecond() {
                                                                                           for (int first = 1; first < 21; first++) {
                                                                                                                                       for (int second = 1; second < 34; second++) {
                                                                                                                                                                                         // third lies between 47 and 98 for every pair, so
                                                                                                                                                                                         // the modulus below never sees a negative number.
                                                                                                                                                                                         int third = 100 - first - second;
                                                                                                                                                                                         if (third % 3 == 0) {
                                                                                                                                                                                                             // For first 20 and second 32, third is 48 and
                                                                                                                                                                                                             // divided is 16.
                                                                                                                                                                                                             int divided = third / 3;
                                                                                                                                                                                                         }
                                                                                                                                                                                     }
                                                                                                                                   }
                                       }
                                           /**
                                            * The same parity walk; because step starts at 1, the
                                            * first parity is 1, not 0.
                                            */
                                           public void iterateParityLoopSecond() {
                                                                                 for (int step = 1; step < 100; step++) {
                                                                                                                     int parity = step % 2;
                                                                                                                 }
                                             }
                                           /**
                                            * 99 passes, stopping before step reaches 100.
                                            */
                                           public void iterateParityLoop() {
                                                                            for (int step = 1; step < 100; step++) {
                                                                                                                int parity = step % 2;
                                                                                                            }
                                        }
                                           /**
                                            * Same pair search; for first 3 and second 1, third is
                                            * 96 and divided is 32, while first 3 and second 2 give
                                            * 95, which is skipped.
                                            */
                                           public void findThreeDivisibleSplitsThird() {
                                                                                         for (int first = 1; first < 21; first++) {
                                                                                                                                     for (int second = 1; second < 34; second++) {
                                                                                                                                                                                      int third = 100 - first - second;
                                                                                                                                                                                      // A pair passes when first + second leaves remainder
                                                                                                                                                                                      // 1 on division by 3, because 100 itself leaves
                                                                                                                                                                                      // remainder 1.
                                                                                                                                                                                      if (third % 3 == 0) {
                                                                                                                                                                                                          int divided = third / 3;
                                                                                                                                                                                                      }
                                                                                                                                                                                  }
                                                                                                                                }
                                     }
                                           /**
                                            * Takes the start time, then compares a second read for
                                            * "earlier" and, only if that fails, a third read for
                                            * "equal". Each read is separate, so the messages
                                            * reflect three distinct moments.
                                            */
                                           public void checkClockMonotonicSecond() {
                                                                                   long started = System.currentTimeMillis();
                                                                                   // currentTimeMillis is wall-clock time and can drop
                                                                                   // when the device clock is set back, which is the
                                                                                   // only way this branch is taken.
                                                                                   if (System.currentTimeMillis() < started) {
                                                                                                                                 System.out.println("Time travelling, woo hoo!");
                                                                                                                             } else if (System.currentTimeMillis() == started) {
                                                                                                                                 System.out.println("Time stood still!");
                                                                                                                             } else{
                                                                                                                                 System.out.println("Ok, time still moving forward");
                                                                                                                             }
                                             }
                                           /**
                                            * Ten empty passes, i from 0 to 9.
                                            */
                                           public void spinTenTimesSecond() {
                                                                              for (int i = 0; i < (10); i++) {
                                                                                                                 //do nothing
                                                                                                             }
                                          }
                                           /**
                                            * Exactly one of the three lines is printed per call,
                                            * because the tests form one if/else chain.
                                            */
                                           public void checkClockMonotonic() {
                                                                               long started = System.currentTimeMillis();
                                                                               // With started at 2000 and this read at 2000, the
                                                                               // test fails and the next branch takes its own,
                                                                               // third read.
                                                                               if (System.currentTimeMillis() < started) {
                                                                                                                             System.out.println("Time travelling, woo hoo!");
                                                                                                                         } else if (System.currentTimeMillis() == started) {
                                                                                                                             System.out.println("Time stood still!");
                                                                                                                         } else{
                                                                                                                             System.out.println("Ok, time still moving forward");
                                                                                                                         }
                                            }
                                           /**
                                            * n begins at 100 and the loop repeats while it stays
                                            * below 1000; the empty body leaves all changes to the
                                            * value LoopStepHelper.do_ returns.
                                            */
                                           public void runStepLoop() {
                                                                      for (int n = 100; n < 1000; n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1)) {
                                                                                                            }
                                          }
                                           /**
                                            * Same clock check; on a fast device several calls in
                                            * one millisecond all print "Time stood still!".
                                            */
                                           public void checkClockMonotonicThird() {
                                                                                    long started = System.currentTimeMillis();
                                                                                    // A value below started here means the clock moved
                                                                                    // back between the two reads.
                                                                                    if (System.currentTimeMillis() < started) {
                                                                                                                                  System.out.println("Time travelling, woo hoo!");
                                                                                                                              } else if (System.currentTimeMillis() == started) {
                                                                                                                                  System.out.println("Time stood still!");
                                                                                                                              } else{
                                                                                                                                  System.out.println("Ok, time still moving forward");
                                                                                                                              }
                                                 }
                                           /**
                                            * q runs over 1 to 100; multiples of 7 and the values
                                            * 70 to 79 are skipped, leaving 78.
                                            */
                                           public void iterateSkippingSevensSecond() {
                                                                                       for (int q = 1; q < 101; q++) {
                                                                                                                          if (q % 7 == 0) {
                                                                                                                                              continue;
                                                                                                                                          }
                                                                                                                          // For q = 79 the first test is false (79 % 7 is 2)
                                                                                                                          // and this one skips it.
                                                                                                                          if (q/10 == 7){
                                                                                                                                            continue;
                                                                                                                                        }
                                                                                                                          // Ones digit of q; 100 gives 0.
                                                                                                                          int firstDigit  = q % 10;
                                                                                                                      }
                                                     }
                                           /**
                                            * Fills 20 slots with Fibonacci numbers starting 1, 1;
                                            * the final value at index 19 is 6765.
                                            */
                                           public void buildFibonacciArray() {
                                                                               int[] fibonacci = new int[20];
                                                                               fibonacci[0] = 1;
                                                                               fibonacci[1] = 1;
                                                                               for (int j = 2; j < 20; j++) {
                                                                                                                // Uses j as the index. At j = 19 it adds 2584 and
                                                                                                                // 4181.
                                                                                                                fibonacci[j] = fibonacci[j-2] + fibonacci[j-1];
                                                                                                            }
                                              }
}
