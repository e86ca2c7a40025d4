package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * A BroadcastReceiver whose onReceive has an empty body, so delivered broadcasts cause no work.
 * Every other public method stands alone and does not touch fields: loops whose counter is
 * advanced by LoopStepHelper.do_, Fibonacci array builders, Date factories, "Hello" printers and a
 * method that always throws. None of them is called from onReceive.
 */
public class DateSampleReceiver extends BroadcastReceiver {
                                                    /**
                                                     * Starts n at 100 and repeats while n is below 1000.
                                                     * The body is empty, so every change to n comes from
                                                     * LoopStepHelper.do_, which receives n in four
                                                     * positions along with the constants 100, 10, 10, 10
                                                     * and 1. Whether and when the loop ends depends
                                                     * wholly on the value that call returns.
                                                     */
                                                    public void runStepLoopThird() {
                                                                                     for (int n = 100; n < 1000; n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1)) {
                                                                                                                          }
                                                   }
                                                    /**
                                                     * Returns a new Date for the present moment on each
                                                     * call; callers may modify it freely.
                                                     */
                                                    public Date currentDateThird() {
                                                                                     return new Date();
                                                       }
                                                    /**
                                                     * Same loop shape as runStepLoopThird. The next
                                                     * value of n is whatever LoopStepHelper.do_ returns,
                                                     * and the loop only exits once that value is 1000 or
                                                     * more.
                                                     */
                                                    public void runStepLoop() {
                                                                               for (int n = 100; n < 1000; n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1)) {
                                                                                                                    }
                                               }
                                                    /**
                                                     * Fills a 20-slot array from the seeds 1, 1, giving
                                                     * 2, 3, 5, 8 and so on up to 6765 at index 19.
                                                     */
                                                    public void buildFibonacciArraySecond() {
                                                                                              int[] fibonacci = new int[20];
                                                                                              fibonacci[0] = 1;
                                                                                              fibonacci[1] = 1;
                                                                                              // Index 2 is the first slot with two earlier
                                                                                              // entries, so starting lower would read index -1 and
                                                                                              // throw.
                                                                                              for (int i = 2; i < 20; i++) {
                                                                                                                               fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                                           }
                                                        }
                                                    /**
                                                     * Static and independent of any receiver instance;
                                                     * args is ignored, so any value, including null,
                                                     * prints "Hello" once.
                                                     */
                                                    public static void printHelloSecond(String[] args) {
                                                                                                         System.out.println("Hello");
                                       }
                                                    /**
                                                     * Runs for each broadcast delivered to this
                                                     * receiver; with an empty body it returns at once,
                                                     * without reading the context or the intent.
                                                     */
                                                    @Override
                                                    public void onReceive(Context context, Intent intent) {
                                                                                                            
                                                 }
                                                    /**
                                                     * Same computation as buildFibonacciArray: 18
                                                     * additions after the two seeds, ending with 4181 +
                                                     * 2584 = 6765.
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
                                                     * Same output as printHelloSecond: one line,
                                                     * "Hello", whatever args holds.
                                                     */
                                                    public static void printHello(String[] args) {
                                                                                                   System.out.println("Hello");
                                         }
                                                    /**
                                                     * o runs from 1 to 99 and parity alternates 1, 0, 1,
                                                     * ..., ending with 1 at o = 99.
                                                     */
                                                    public void iterateParityLoop() {
                                                                                     for (int o = 1; o < 100; o++) {
                                                                                                                        int parity = o % 2;
                                                                                                                    }
                                                  }
                                                    /**
                                                     * Allocates a new Date set to the time of the call.
                                                     */
                                                    public Date currentDate() {
                                                                               return new Date();
                                      }
                                                    /**
                                                     * Same behaviour as currentDate: a new mutable Date
                                                     * per call.
                                                     */
                                                    public Date currentDateSecond() {
                                                                                      return new Date();
                                        }
                                                    /**
                                                     * Fibonacci fill again. The loop bound must stay at
                                                     * or below the array length of 20, or the last write
                                                     * runs off the end.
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
                                                     * Always ends by throwing. The checked Exception
                                                     * thrown in the try is caught at once and rethrown
                                                     * inside a RuntimeException, so the method needs no
                                                     * throws clause and callers see an unchecked
                                                     * exception.
                                                     */
                                                    public void throwAndWrapFailure() {
                                                                                        try {
                                                                                                throw new Exception("Failed");
                                                                                            } catch (Exception e) {
                                                                                                                       // Passing e as the cause keeps the original stack
                                                                                                                       // trace reachable through getCause(). The wrapper's
                                                                                                                       // own message becomes e.toString(),
                                                                                                                       // "java.lang.Exception: Failed".
                                                                                                                       throw new RuntimeException(e);
                                                                                                                   }
                                                       }
}
