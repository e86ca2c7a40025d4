/*
 * An Android activity that sets its content view in onCreate. Its other public methods stand
 * alone: three return a new Date for the current moment, and the rest walk small integer ranges,
 * fill a 20-entry Fibonacci array, run empty ten-pass loops or compare clock readings. The class
 * has no fields, so none of these methods depends on another having run first, and none of them is
 * called from onCreate.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

/**
 * Holds no fields, so instances carry no state beyond what Activity itself keeps.
 */
public class DateSampleActivity extends Activity {
                                                        /**
                                                         * Ten passes with d running from 0 to 9 and an empty
                                                         * body.
                                                         */
                                                        public void spinTenTimesSecond() {
                                                                                           for (int d = 0; d < (10); d++) {
                                                                                                                              //do nothing
                                                                                                                          }
                                                          }
                                                        /**
                                                         * Fills indexes 0 to 19 with 1, 1, 2, 3, 5, ... up
                                                         * to 6765, each entry being the sum of the two
                                                         * before it.
                                                         */
                                                        public void buildFibonacciArray() {
                                                                                            // The array holds 20 ints. The loop below writes
                                                                                            // indexes 2 to 19, and the two seeds write 0 and 1,
                                                                                            // so every slot is set once.
                                                                                            int[] fibonacci = new int[20];
                                                                                            fibonacci[0] = 1;
                                                                                            fibonacci[1] = 1;
                                                                                            for (int i = 2; i < 20; i++) {
                                                                                                                             // Reads i-2 and i-1, which are always filled by the
                                                                                                                             // time i reaches them. At i = 19 it adds 2584 and
                                                                                                                             // 4181 to give 6765, well inside the int range.
                                                                                                                             fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                                         }
                                                           }
                                                        /**
                                                         * Same empty ten-pass loop, counting o from 0 to 9.
                                                         */
                                                        public void spinTenTimesThird() {
                                                                                          for (int o = 0; o < (10); o++) {
                                                                                                                             //do nothing
                                                                                                                         }
                                                            }
                                                        /**
                                                         * Each call allocates a new Date holding the current
                                                         * wall-clock time to the millisecond. Date is
                                                         * mutable, so a separate object per call means a
                                                         * caller changing one result cannot change another.
                                                         */
                                                        public Date currentDateSecond() {
                                                                                          return new Date();
                                            }
                                                        /**
                                                         * Same as currentDateSecond. Two calls in the same
                                                         * millisecond return distinct objects that compare
                                                         * equal.
                                                         */
                                                        public Date currentDate() {
                                                                                   return new Date();
                                         }
                                                        /**
                                                         * b runs from 1 to 99, which is 99 passes. parity is
                                                         * 1 for the 50 odd values and 0 for the 49 even
                                                         * ones, and since b is always positive the remainder
                                                         * is never -1.
                                                         */
                                                        public void iterateParityLoopSecond() {
                                                                                               for (int b = 1; b < 100; b++) {
                                                                                                                                  int parity = b % 2;
                                                                                                                              }
                                                         }
                                                        /**
                                                         * Up to three separate clock reads, as described for
                                                         * the activity's other clock checks, with exactly
                                                         * one message printed per call.
                                                         */
                                                        public void checkClockMonotonic() {
                                                                                            long started = System.currentTimeMillis();
                                                                                            if (System.currentTimeMillis() < started) {
                                                                                                                                          System.out.println("Time travelling, woo hoo!");
                                                                                                                                      } else if (System.currentTimeMillis() == started) {
                                                                                                                                          System.out.println("Time stood still!");
                                                                                                                                      } else{
                                                                                                                                          System.out.println("Ok, time still moving forward");
                                                                                                                                      }
                                                         }
                                                        /**
                                                         * Same parity walk over a from 1 to 99. For example,
                                                         * a = 42 gives 0 and a = 43 gives 1.
                                                         */
                                                        public void iterateParityLoop() {
                                                                                         for (int a = 1; a < 100; a++) {
                                                                                                                            int parity = a % 2;
                                                                                                                        }
                                                          }
                                                        /**
                                                         * A third way to obtain the current time as a new
                                                         * Date. Nothing is cached, so every call reflects
                                                         * the clock at that moment.
                                                         */
                                                        public Date currentDateThird() {
                                                                                         return new Date();
                                           }
                                                        /**
                                                         * The counter c stops when it reaches 10, after ten
                                                         * empty passes.
                                                         */
                                                        public void spinTenTimes() {
                                                                                     for (int c = 0; c < (10); c++) {
                                                                                                                        //do nothing
                                                                                                                    }
                                                   }
                                                        /**
                                                         * Over f from 1 to 100, skips multiples of 7 and
                                                         * then the block 70 to 79; 78 values pass both
                                                         * tests.
                                                         */
                                                        public void iterateSkippingSevensSecond() {
                                                                                                    for (int f = 1; f < 101; f++) {
                                                                                                                                       if (f % 7 == 0) {
                                                                                                                                                           continue;
                                                                                                                                                       }
                                                                                                                                       // f / 10 equals 7 only for 70 through 79; at 100 the
                                                                                                                                       // quotient is 10, so 100 is kept.
                                                                                                                                       if (f/10 == 7){
                                                                                                                                                         continue;
                                                                                                                                                     }
                                                                                                                                       // Ones digit of f; 99 gives 9.
                                                                                                                                       int firstDigit  = f % 10;
                                                                                                                                   }
                                                                  }
                                                        /**
                                                         * Same filter with d. Here 49 is dropped by the
                                                         * first test (49 % 7 is 0), while 72 survives it and
                                                         * is dropped by the second.
                                                         */
                                                        public void iterateSkippingSevens() {
                                                                                              for (int d = 1; d < 101; d++) {
                                                                                                                                 if (d % 7 == 0) {
                                                                                                                                                     continue;
                                                                                                                                                 }
                                                                                                                                 if (d/10 == 7){
                                                                                                                                                   continue;
                                                                                                                                               }
                                                                                                                                 int firstDigit  = d % 10;
                                                                                                                             }
                                                            }
                                                        /**
                                                         * Called by the framework when the activity is
                                                         * created; the layout is set once per creation.
                                                         */
                                                        @Override
                                                            public void onCreate(Bundle savedInstanceState) {
                                                                                                                // The superclass call is required by Activity and
                                                                                                                // must precede the content setup; savedInstanceState
                                                                                                                // is handed on as received, null on a first launch.
                                                                                                                super.onCreate(savedInstanceState);
                                                                                                                // Installs the layout resource as this activity's
                                                                                                                // content; views in it only exist after this line.
                                                                                                                setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_mijqgf5_activity_yrwsld3);
                                                                                                            }
}
