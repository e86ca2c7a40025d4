/*
 * An Android Service whose onBind returns null and whose onCreate only runs the superclass setup.
 * The remaining public methods stand alone and are not called by either callback: loops whose
 * counter comes from LoopStepHelper.do_, the 1-to-100 walk that skips sevens, parity loops, empty
 * ten-pass loops, Fibonacci fills, a Date factory and a static "Hello" printer. There are no
 * fields, so no state carries from one call to the next.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * Keeps no fields, so starting, binding or re-creating the service leaves nothing to restore.
 */
public class FibonacciSampleService extends Service {
                                           /**
                                            * y counts from 0 to 9 over an empty body.
                                            */
                                           public void spinTenTimesSecond() {
                                                                              for (int y = 0; y < (10); y++) {
                                                                                                                 //do nothing
                                                                                                             }
                                          }
                                           /**
                                            * n starts at 100 and the loop runs while n < 1000. The
                                            * body is empty, so progress relies solely on the value
                                            * returned by LoopStepHelper.do_ for n and the
                                            * constants 100, 10, 10, 10 and 1.
                                            */
                                           public void runStepLoopSecond() {
                                                                             for (int n = 100; n < 1000; n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1)) {
                                                                                                                   }
                                         }
                                           /**
                                            * Considers 1 to 100 and lets through the 78 values
                                            * that are neither multiples of 7 nor in the range 70
                                            * to 79.
                                            */
                                           public void iterateSkippingSevens() {
                                                                                 for (int z = 1; z < 101; z++) {
                                                                                                                    // The first exclusion removes 7, 14, ..., 98, which
                                                                                                                    // is 14 values.
                                                                                                                    if (z % 7 == 0) {
                                                                                                                                        continue;
                                                                                                                                    }
                                                                                                                    // The second exclusion removes 70 to 79, of which 71
                                                                                                                    // to 76, 78 and 79 are still present at this point.
                                                                                                                    if (z/10 == 7){
                                                                                                                                      continue;
                                                                                                                                  }
                                                                                                                    // Ones digit of z; 65 gives 5.
                                                                                                                    int firstDigit  = z % 10;
                                                                                                                }
                                                               }
                                           /**
                                            * d from 1 to 99 gives parity 1 on odd values and 0 on
                                            * even ones; the last value computed is 1.
                                            */
                                           public void iterateParityLoop() {
                                                                            for (int d = 1; d < 100; d++) {
                                                                                                               int parity = d % 2;
                                                                                                           }
                                             }
                                           /**
                                            * Ten empty passes, z going from 0 to 9.
                                            */
                                           public void spinTenTimes() {
                                                                        for (int z = 0; z < (10); z++) {
                                                                                                           //do nothing
                                                                                                       }
                                         }
                                           /**
                                            * Same two-step filter over u. 35 is dropped as a
                                            * multiple of 7, 74 by the range test, and 36 passes
                                            * with ones digit 6.
                                            */
                                           public void iterateSkippingSevensSecond() {
                                                                                       for (int u = 1; u < 101; u++) {
                                                                                                                          if (u % 7 == 0) {
                                                                                                                                              continue;
                                                                                                                                          }
                                                                                                                          if (u/10 == 7){
                                                                                                                                            continue;
                                                                                                                                        }
                                                                                                                          int firstDigit  = u % 10;
                                                                                                                      }
                                                     }
                                           /**
                                            * Same loop as runStepLoopSecond; the loop finishes
                                            * only after LoopStepHelper.do_ returns a value of 1000
                                            * or more.
                                            */
                                           public void runStepLoop() {
                                                                      for (int n = 100; n < 1000; n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1)) {
                                                                                                            }
                                          }
                                           /**
                                            * Builds Fibonacci numbers 1, 1, 2, ... 6765 in an
                                            * int[20].
                                            */
                                           public void buildFibonacciArray() {
                                                                               int[] fibonacci = new int[20];
                                                                               fibonacci[0] = 1;
                                                                               fibonacci[1] = 1;
                                                                               for (int i = 2; i < 20; i++) {
                                                                                                                // At i = 10 this stores 34 + 55 = 89.
                                                                                                                fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                            }
                                              }
                                           /**
                                            * Static; args is never used, so the call prints
                                            * "Hello" once no matter what is passed.
                                            */
                                           public static void printHello(String[] args) {
                                                                                          System.out.println("Hello");
                             }
                                           /**
                                            * A new Date per call, holding the wall-clock time to
                                            * the millisecond.
                                            */
                                           public Date currentDate() {
                                                                       return new Date();
                                 }
                                           /**
                                            * Same fill as buildFibonacciArray, relying on
                                            * fibonacci[0] and fibonacci[1] being set before the
                                            * loop starts.
                                            */
                                           public void buildFibonacciArraySecond() {
                                                                                     int[] fibonacci = new int[20];
                                                                                     fibonacci[0] = 1;
                                                                                     fibonacci[1] = 1;
                                                                                     for (int i = 2; i < 20; i++) {
                                                                                                                      fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                                  }
                                               }
                                           /**
                                            * Same fill again; growing the array past 46 entries
                                            * would overflow int from the 47th entry on.
                                            */
                                           public void buildFibonacciArrayThird() {
                                                                                    int[] fibonacci = new int[20];
                                                                                    fibonacci[0] = 1;
                                                                                    fibonacci[1] = 1;
                                                                                    for (int i = 2; i < 20; i++) {
                                                                                                                     fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                                 }
                                                }
                                           /**
                                            * Returning null means the service hands no IBinder to
                                            * clients that try to bind to it; the intent is not
                                            * read.
                                            */
                                           @Override
                                               public IBinder onBind(Intent intent) {
                                                                                     return null;
                                                                                 }
                                           /**
                                            * Only the superclass setup runs; since the service
                                            * keeps no state, nothing needs preparing for later
                                            * callbacks.
                                            */
                                           @Override
                                               public void onCreate() {
                                                                       super.onCreate();
                                                                   }
}
