/*
 * A plain helper class with no fields and no Android base type, created with new. Its methods each
 * do one self-contained task: pair searches against 100, empty ten-pass loops, loops advanced by
 * LoopStepHelper.do_, Fibonacci fills, a parity walk, a Date factory, a static "Hello" printer and
 * a method that always throws a RuntimeException. None calls another, so their order of use
 * doesn't matter, except that callers of throwAndWrapFailure must handle the unchecked exception
 * it always raises.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * No fields, so each instance behaves the same as any other.
 */
public class MiscHelper {
                               /**
                                * Pairs first from 1 to 20 with second from 1 to 33 and, for the
                                * 220 of 660 pairs whose remainder from 100 is a multiple of 3,
                                * divides that remainder by 3.
                                */
                               public void findThreeDivisibleSplits() {
                                                                        for (int first = 1; first < 21; first++) {
                                                                                                                    for (int second = 1; second < 34; second++) {
                                                                                                                                                                      int third = 100 - first - second;
                                                                                                                                                                      if (third % 3 == 0) {
                                                                                                                                                                                          // For first 10 and second 9, third is 81 and divided
                                                                                                                                                                                          // is 27.
                                                                                                                                                                                          int divided = third / 3;
                                                                                                                                                                                      }
                                                                                                                                                                  }
                                                                                                                }
                    }
                               /**
                                * Ten passes over an empty body, p from 0 to 9.
                                */
                               public void spinTenTimesSecond() {
                                                                  for (int p = 0; p < (10); p++) {
                                                                                                     //do nothing
                                                                                                 }
                                 }
                               /**
                                * n starts at 100 and the loop runs while n < 1000. The empty body
                                * means LoopStepHelper.do_, called with n and the constants 100,
                                * 10, 10, 10 and 1, alone decides each next value.
                                */
                               public void runStepLoopThird() {
                                                                for (int n = 100; n < 1000; n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1)) {
                                                                                                      }
                              }
                               /**
                                * Same pair search as findThreeDivisibleSplits; the smallest third
                                * that passes is 48 (first 20, second 32).
                                */
                               public void findThreeDivisibleSplitsSecond() {
                                                                               for (int first = 1; first < 21; first++) {
                                                                                                                           for (int second = 1; second < 34; second++) {
                                                                                                                                                                             int third = 100 - first - second;
                                                                                                                                                                             if (third % 3 == 0) {
                                                                                                                                                                                                 int divided = third / 3;
                                                                                                                                                                                             }
                                                                                                                                                                         }
                                                                                                                       }
                           }
                               /**
                                * Static and independent of any instance; args is unused, so
                                * passing null still prints "Hello".
                                */
                               public static void printHello(String[] args) {
                                                                              System.out.println("Hello");
                                 }
                               /**
                                * Writes 1, 1, then each sum of the two before, ending with 6765 at
                                * index 19.
                                */
                               public void buildFibonacciArray() {
                                                                   int[] fibonacci = new int[20];
                                                                   fibonacci[0] = 1;
                                                                   fibonacci[1] = 1;
                                                                   for (int i = 2; i < 20; i++) {
                                                                                                    // Index i never exceeds 19, so every write lands
                                                                                                    // inside the 20-slot array.
                                                                                                    fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                }
                                }
                               /**
                                * h from 1 to 99; parity is 1 when h is odd and 0 when it is even.
                                */
                               public void iterateParityLoop() {
                                                                for (int h = 1; h < 100; h++) {
                                                                                                int parity = h % 2;
                                                                                            }
                                }
                               /**
                                * Ten empty passes, i going from 0 to 9.
                                */
                               public void spinTenTimes() {
                                                            for (int i = 0; i < (10); i++) {
                                                                                               //do nothing
                                                                                           }
                                }
                               /**
                                * Same loop shape as runStepLoopThird; the exit depends on
                                * LoopStepHelper.do_ eventually returning 1000 or more.
                                */
                               public void runStepLoopSecond() {
                                                                for (int n = 100; n < 1000; n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1)) {
                                                                                                     }
                             }
                               /**
                                * Same Fibonacci fill; a 47th entry would exceed the int maximum of
                                * 2147483647.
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
                                * Returns a fresh Date for the current moment, so callers never
                                * share an instance.
                                */
                               public Date currentDate() {
                                                           return new Date();
                                 }
                               /**
                                * Never returns normally. The checked Exception with message
                                * "Failed" is thrown, caught at once and rethrown inside a
                                * RuntimeException, so callers need not declare it.
                                */
                               public void throwAndWrapFailure() {
                                                                   try {
                                                                           throw new Exception("Failed");
                                                                       } catch (Exception e) {
                                                                                                  // The cause is kept, so a handler can reach the
                                                                                                  // original "Failed" exception and its stack trace
                                                                                                  // through getCause().
                                                                                                  throw new RuntimeException(e);
                                                                                              }
                                    }
}
