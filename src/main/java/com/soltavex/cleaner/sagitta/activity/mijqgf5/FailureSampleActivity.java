/*
 * An Android activity that sets its content view in onCreate. Its other methods are standalone
 * routines: two always throw an unchecked exception wrapping a checked one, three search pairs of
 * numbers whose remainder to 100 is divisible by 3, and others loop, fill a Fibonacci array or
 * return the current Date. The class has no fields, and onCreate calls none of these methods, so
 * their order of use is free. Any caller of the throwing methods must expect a RuntimeException on
 * every call.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

/**
 * Stores nothing in fields; all values live in method locals.
 */
public class FailureSampleActivity extends Activity {
                                                /**
                                                 * Framework entry point for creating the activity;
                                                 * it is the only method here tied to the lifecycle.
                                                 */
                                                @Override
                                                    public void onCreate(Bundle savedInstanceState) {
                                                                                                        // Activity requires this superclass call, and
                                                                                                        // SuperNotCalledException is thrown if it is left
                                                                                                        // out; it must stay ahead of setContentView.
                                                                                                        super.onCreate(savedInstanceState);
                                                                                                        // Inflates the layout resource and makes it this
                                                                                                        // activity's content view.
                                                                                                        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_mijqgf5_activity_vltfff5);
                                                                                                    }
                                                /**
                                                 * k starts at 100 and the loop continues while k <
                                                 * 1000. With an empty body, the only update is the
                                                 * value LoopStepHelper.do_ returns for k and the
                                                 * constants 100, 10, 10, 10 and 1, so that call
                                                 * alone decides how many passes run.
                                                 */
                                                public void runStepLoop() {
                                                                            for (int k = 100; k < 1000; k = LoopStepHelper.do_(k, 100, k, 10, 10, k, 10, k, 1)) {
                                                                                                                 }
                                                }
                                                /**
                                                 * Produces the 20 Fibonacci numbers from 1 to 6765
                                                 * in index order.
                                                 */
                                                public void buildFibonacciArray() {
                                                                                    int[] fibonacci = new int[20];
                                                                                    fibonacci[0] = 1;
                                                                                    fibonacci[1] = 1;
                                                                                    // Each pass reads two entries already written; at i
                                                                                    // = 5 it stores fibonacci[3] + fibonacci[4] = 3 + 5
                                                                                    // = 8.
                                                                                    for (int i = 2; i < 20; i++) {
                                                                                                                     fibonacci[i] = fibonacci[i-2] + fibonacci[i-1];
                                                                                                                 }
                                                 }
                                                /**
                                                 * Always throws. The inner checked Exception never
                                                 * leaves the method in its own form; it is caught
                                                 * and rethrown wrapped, so every call ends in a
                                                 * RuntimeException.
                                                 */
                                                public void throwAndWrapFailureSecond() {
                                                                                          try {
                                                                                                      throw new Exception("Failed");
                                                                                                  } catch (Exception e) {
                                                                                                                             // The wrapper carries the original as its cause, so
                                                                                                                             // getCause().getMessage() returns "Failed".
                                                                                                                             throw new RuntimeException(e);
                                                                                                                         }
                                               }
                                                /**
                                                 * Ten empty passes, with i going from 0 to 9.
                                                 */
                                                public void spinTenTimesSecond() {
                                                                                   for (int i = 0; i < (10); i++) {
                                                                                                                      //do nothing
                                                                                                                  }
                                                 }
                                                /**
                                                 * step from 1 to 99; parity is step % 2, so 1 for
                                                 * odd and 0 for even, 99 results in all.
                                                 */
                                                public void iterateParityLoop() {
                                                                                 for (int step = 1; step < 100; step++) {
                                                                                                                     int parity = step % 2;
                                                                                                                 }
                                             }
                                                /**
                                                 * Same pattern as throwAndWrapFailureSecond: the try
                                                 * block cannot finish normally, so the catch always
                                                 * runs and the method never returns.
                                                 */
                                                public void throwAndWrapFailure() {
                                                                                    try {
                                                                                                throw new Exception("Failed");
                                                                                            } catch (Exception e) {
                                                                                                                       throw new RuntimeException(e);
                                                                                                                   }
                                                 }
                                                /**
                                                 * Tries every pair with first from 1 to 20 and
                                                 * second from 1 to 33, which is 660 pairs, and sets
                                                 * third to what remains of 100. third runs from 47
                                                 * (first 20, second 33) up to 98 (both 1), so it is
                                                 * never zero or negative.
                                                 */
                                                public void findThreeDivisibleSplitsSecond() {
                                                                                               for (int first = 1; first < 21; first++) {
                                                                                                                                           for (int second = 1; second < 34; second++) {
                                                                                                                                                                                             int third = 100 - first - second;
                                                                                                                                                                                             // third is divisible by 3 exactly when first +
                                                                                                                                                                                             // second leaves remainder 1 on division by 3, as 100
                                                                                                                                                                                             // does. Each first value pairs with 11 such second
                                                                                                                                                                                             // values, so 220 pairs pass.
                                                                                                                                                                                             if (third % 3 == 0) {
                                                                                                                                                                                                                 // Example: first 1 and second 3 give third 96 and
                                                                                                                                                                                                                 // divided 32; first 4 and second 3 give 93 and 31.
                                                                                                                                                                                                                 int divided = third / 3;
                                                                                                                                                                                                             }
                                                                                                                                                                                         }
                                                                                                                                       }
                                           }
                                                /**
                                                 * Same walk as iterateParityLoop: 99 passes, with
                                                 * step 1 giving 1 and step 2 giving 0.
                                                 */
                                                public void iterateParityLoopSecond() {
                                                                                       for (int step = 1; step < 100; step++) {
                                                                                                                           int parity = step % 2;
                                                                                                                       }
                                                 }
                                                /**
                                                 * Returns a new Date captured at the moment of the
                                                 * call.
                                                 */
                                                public Date currentDate() {
                                                                            return new Date();
                                          }
                                                /**
                                                 * Same double loop as
                                                 * findThreeDivisibleSplitsSecond. The outer bound 21
                                                 * and the inner bound 34 are exclusive, so the
                                                 * largest pair tried is (20, 33).
                                                 */
                                                public void findThreeDivisibleSplits() {
                                                                                        for (int first = 1; first < 21; first++) {
                                                                                                                                    for (int second = 1; second < 34; second++) {
                                                                                                                                                                                      // With first 2 and second 5, third is 93.
                                                                                                                                                                                      int third = 100 - first - second;
                                                                                                                                                                                      // 93 % 3 is 0, so that pair reaches the division;
                                                                                                                                                                                      // with first 2 and second 4, third is 94 and the
                                                                                                                                                                                      // pair is passed over.
                                                                                                                                                                                      if (third % 3 == 0) {
                                                                                                                                                                                                          // Exact whenever this line runs, because the test
                                                                                                                                                                                                          // above guarantees no remainder; 94 never gets here.
                                                                                                                                                                                                          int divided = third / 3;
                                                                                                                                                                                                      }
                                                                                                                                                                                  }
                                                                                                                                }
                                    }
                                                /**
                                                 * The counter stops at 10, after ten passes through
                                                 * the empty body.
                                                 */
                                                public void spinTenTimes() {
                                                                             for (int i = 0; i < (10); i++) {
                                                                                                                //do nothing
                                                                                                            }
                                        }
                                                /**
                                                 * A third copy of the pair search: 660 pairs are
                                                 * examined and 220 of them reach the division.
                                                 */
                                                public void findThreeDivisibleSplitsThird() {
                                                                                              for (int first = 1; first < 21; first++) {
                                                                                                                                          for (int second = 1; second < 34; second++) {
                                                                                                                                                                                            int third = 100 - first - second;
                                                                                                                                                                                            // When first + second is 2, 5 or 8 and so on, third
                                                                                                                                                                                            // is a multiple of 3. For first 1 and second 1,
                                                                                                                                                                                            // third is 98 and 98 % 3 is 2, so that pair is
                                                                                                                                                                                            // skipped.
                                                                                                                                                                                            if (third % 3 == 0) {
                                                                                                                                                                                                                int divided = third / 3;
                                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                      }
                                          }
}
