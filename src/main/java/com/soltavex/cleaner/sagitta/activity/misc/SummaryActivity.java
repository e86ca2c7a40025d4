/*
 * Activity that inflates activity_summary in onCreate and also holds independent helpers:
 * exception wrappers, skip-seven and parity loops, a Fibonacci array, pair enumeration and Date
 * getters. The helpers keep no state and do not call each other.
 */
package com.soltavex.cleaner.sagitta.activity.misc;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class SummaryActivity extends Activity {
    public void throwWrappedWarn() {
        // Always throws: Exception("Failed") is wrapped in a RuntimeException, as in
        // throwWrappedFault and throwWrappedNote.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void skipSevenSet() {
        // Skips 21 and 78 but not 80; for 80, ones is 0.
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    public void buildFibGrid() {
        // nodes[0] and nodes[1] are seeded so index 2 can sum them; the last entry is 6765.
        int[] nodes = new int[20];
        nodes[0] = 1;
        nodes[1] = 1;
        for (int i = 2; i < 20; i++) {
            nodes[i] = nodes[i - 2] + nodes[i - 1];
        }
    }
    /**
     * Each call creates a new Date for the current instant.
     */
    public Date currentDateLabel() {
        return new Date();
    }
    public Date currentDateStamp() {
        return new Date();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, then activity_summary becomes the content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
    }
    public void enumerateBundles() {
        // 660 pairs; a = 10, b = 15 gives c = 75 and quotient 25.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int quotient = c / 3;
                }
            }
        }
    }
    public void skipSevenGroup() {
        // Same filter as skipSevenSet.
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    public void throwWrappedNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void parityScanTail() {
        // parity is 0 for even i and 1 for odd, over 1 to 99.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    /**
     * Like currentDateLabel and currentDateStamp, returns a new Date at call time.
     */
    public Date currentDateMark() {
        return new Date();
    }
    public void enumerateTrios() {
        // Same enumeration as enumerateBundles.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int quotient = c / 3;
                }
            }
        }
    }
}
