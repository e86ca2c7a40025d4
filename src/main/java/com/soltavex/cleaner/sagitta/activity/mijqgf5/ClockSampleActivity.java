/*
 * An Android activity whose only lifecycle work is onCreate, which sets the content view from a
 * layout resource. The other public methods stand alone, and the activity's own code calls none of
 * them. They read the wall clock and print one of three messages, walk 1 to 100 with two skip
 * rules, fill a 20-entry Fibonacci array, or run an empty loop ten times. No method reads or
 * writes a field, so apart from onCreate, which the framework drives, they can be called in any
 * order and any number of times without affecting one another.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

/**
 * Declares no fields, so every routine below works only on its own locals and leaves the instance
 * unchanged.
 */
public class ClockSampleActivity extends Activity {
                                            /**
                                             * Static, so it needs no activity instance; args is
                                             * never read, so null, an empty array or any contents
                                             * all give the same single "Hello" line on standard
                                             * output.
                                             */
                                            public static void printHello(String[] args) {
                                                                                           System.out.println("Hello");
                                 }
                                            /**
                                             * Reads System.currentTimeMillis up to three times:
                                             * once into started, once for the less-than test and,
                                             * only if that test fails, once more for the equality
                                             * test. currentTimeMillis follows the wall clock,
                                             * which can step backwards when the system time is
                                             * changed, and the first branch covers that case.
                                             */
                                            public void checkClockMonotonicThird() {
                                                                                     long started = System.currentTimeMillis();
                                                                                     // Example: started is 5000 and this read returns
                                                                                     // 4990 after a clock adjustment, so "Time
                                                                                     // travelling, woo hoo!" is printed and the other two
                                                                                     // tests are never evaluated.
                                                                                     if (System.currentTimeMillis() < started) {
                                                                                                                                   System.out.println("Time travelling, woo hoo!");
                                                                                                                               } else if (System.currentTimeMillis() == started) {
                                                                                                                                   System.out.println("Time stood still!");
                                                                                                                               } else{
                                                                                                                                   System.out.println("Ok, time still moving forward");
                                                                                                                               }
                                                 }
                                            /**
                                             * Same three-read comparison as
                                             * checkClockMonotonicThird. The branches form one
                                             * if/else chain, so each call prints exactly one of
                                             * the three lines.
                                             */
                                            public void checkClockMonotonic() {
                                                                                long started = System.currentTimeMillis();
                                                                                // Within one millisecond this read usually equals
                                                                                // started, so on a fast device the "stood still"
                                                                                // line is the common result.
                                                                                if (System.currentTimeMillis() < started) {
                                                                                                                              System.out.println("Time travelling, woo hoo!");
                                                                                                                          } else if (System.currentTimeMillis() == started) {
                                                                                                                              System.out.println("Time stood still!");
                                                                                                                          } else{
                                                                                                                              System.out.println("Ok, time still moving forward");
                                                                                                                          }
                                             }
                                            /**
                                             * Walks 1 through 100 inclusive, because 101 is an
                                             * exclusive bound. It drops 22 values: the 14
                                             * multiples of 7 and the ten values 70 to 79, two of
                                             * which (70 and 77) are already removed by the first
                                             * test. That leaves 78 values for the last step.
                                             */
                                            public void iterateSkippingSevensSecond() {
                                                                                        for (int m = 1; m < 101; m++) {
                                                                                                                           // Multiples of 7 (7, 14, ..., 98) leave here, before
                                                                                                                           // the range test below is reached.
                                                                                                                           if (m % 7 == 0) {
                                                                                                                                               continue;
                                                                                                                                           }
                                                                                                                           // Integer division discards the ones digit, so this
                                                                                                                           // holds for exactly 70 through 79; 100 gives 10 and
                                                                                                                           // passes.
                                                                                                                           if (m/10 == 7){
                                                                                                                                             continue;
                                                                                                                                         }
                                                                                                                           // m % 10 is the ones digit, not the leading one. For
                                                                                                                           // example, 17 gives 7 and 100 gives 0.
                                                                                                                           int firstDigit  = m % 10;
                                                                                                                       }
                                                      }
                                            /**
                                             * The counter runs from 0 to 9, so the empty body runs
                                             * ten times and the method then returns.
                                             */
                                            public void spinTenTimesSecond() {
                                                                               for (int h = 0; h < (10); h++) {
                                                                                                                  //do nothing
                                                                                                              }
                                            }
                                            /**
                                             * Same filter as iterateSkippingSevensSecond. For l =
                                             * 71 the first test is false (71 % 7 is 1), and the
                                             * second skips it because 71 / 10 is 7.
                                             */
                                            public void iterateSkippingSevens() {
                                                                                  for (int l = 1; l < 101; l++) {
                                                                                                                     if (l % 7 == 0) {
                                                                                                                                         continue;
                                                                                                                                     }
                                                                                                                     if (l/10 == 7){
                                                                                                                                       continue;
                                                                                                                                   }
                                                                                                                     // Reached by values such as 83, which give 3 here.
                                                                                                                     int firstDigit  = l % 10;
                                                                                                                 }
                                                }
                                            /**
                                             * A third copy of the clock check. started is local,
                                             * so separate calls never see one another's readings.
                                             */
                                            public void checkClockMonotonicSecond() {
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
                                             * Seeds the first two entries with 1, 1 so that
                                             * fibonacci[i] holds the (i+1)th Fibonacci number; the
                                             * last slot, fibonacci[19], ends at 6765.
                                             */
                                            public void buildFibonacciArray() {
                                                                                // The length 20 and the loop bound 20 must change
                                                                                // together, since a loop bound above the length
                                                                                // throws ArrayIndexOutOfBoundsException. int holds
                                                                                // up to 2147483647, so lengths up to 46 fit; a 47th
                                                                                // entry, 2971215073, would overflow and wrap
                                                                                // negative.
                                                                                int[] fibonacci = new int[20];
                                                                                fibonacci[0] = 1;
                                                                                fibonacci[1] = 1;
                                                                                // Starts at 2 because each entry needs the two
                                                                                // before it, and the seeds cover indexes 0 and 1.
                                                                                // Example: i = 2 stores 1 + 1 = 2, and i = 3 stores
                                                                                // 1 + 2 = 3.
                                                                                for (int i = 2; i < 20; i++) {
                                                                                                                 fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                             }
                                               }
                                            /**
                                             * Another instance of the same check; the
                                             * one-millisecond granularity of currentTimeMillis
                                             * decides between the second and third messages.
                                             */
                                            public void checkClockMonotonicFifth() {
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
                                             * Same ten-pass empty loop as spinTenTimes, with the
                                             * counter m running from 0 to 9.
                                             */
                                            public void spinTenTimesThird() {
                                                                              for (int m = 0; m < (10); m++) {
                                                                                                                 //do nothing
                                                                                                             }
                                             }
                                            /**
                                             * The loop body is empty, so the only work per pass is
                                             * the increment and the s < 10 test.
                                             */
                                            public void spinTenTimes() {
                                                                         for (int s = 0; s < (10); s++) {
                                                                                                            //do nothing
                                                                                                        }
                                         }
                                            /**
                                             * Same three-read clock comparison; each call prints
                                             * exactly one line.
                                             */
                                            public void checkClockMonotonicFourth() {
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
                                             * Framework callback, run when the activity is created
                                             * or re-created.
                                             */
                                            @Override
                                                public void onCreate(Bundle savedInstanceState) {
                                                                                                    // Must run before anything else here: Activity
                                                                                                    // requires the superclass call, and the framework
                                                                                                    // throws SuperNotCalledException if it is skipped.
                                                                                                    // savedInstanceState is null on a first launch and
                                                                                                    // is passed through unchanged.
                                                                                                    super.onCreate(savedInstanceState);
                                                                                                    // Inflates the layout resource into the activity's
                                                                                                    // window. Any view lookup only finds views after
                                                                                                    // this call.
                                                                                                    setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_mijqgf5_activity_yvjhig6);
                                                                                                }
}
