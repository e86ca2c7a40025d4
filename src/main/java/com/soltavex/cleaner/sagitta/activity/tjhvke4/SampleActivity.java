/*
 * Shows a single layout when the activity is created. The other methods are standalone helpers
 * (greetings, a clock check, Date creation, Fibonacci tables, a number filter and pair searches)
 * that share no fields and need no call order.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class SampleActivity extends Activity {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeOrder(){
        long timestamp = System.currentTimeMillis();
        // The equal branch runs when the later reading still falls in the same millisecond as
        // timestamp.
        if(System.currentTimeMillis()<timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Android requires this superclass call and throws if it is skipped; setContentView then
        // inflates the named layout as the activity's content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_tjhvke4_activity_uwxnyh7);
    }
    public Date getCurrentDate() {
        return new Date();
    }

    public void computeFibonacci(){
        int[] arr = new int[20];

        arr[0] = 1;
        arr[1] = 1;

        // Each entry is the sum of the two before it: arr[2] = 2, arr[5] = 8 and arr[19] = 6765.
        for (int i = 2; i < 20; i++) {
            arr[i] = arr[i-2] + arr[i-1];
        }
    }

    public void buildFibonacci(){
        int[] arr = new int[20];

        arr[0] = 1;
        arr[1] = 1;

        for (int i = 2; i < 20; i++) {
            arr[i] = arr[i-2] + arr[i-1];
        }
    }

    public void findCombinations(){
        for(int i=1;i<21;i++){
            for(int j=1;j<34;j++){
                // The loops cover 20 × 33 = 660 pairs; i = 2, j = 2 gives 96, which becomes 32,
                // while 98 from i = 1, j = 1 is left as it is.
                int k = (100 - i - j);
                if(k%3==0)
                    k = k/3;
            }
        }
    }

    public void listAllowedNumbers() {

        for (int i = 1; i < 101; i++) {
            // Multiples of 7 and every value from 70 to 79 are skipped; 61 passes and gives j = 1.
            if (i%7 != 0 && i/10 != 7) {
                int j = i%10;
            }
        }
    }
    public void filterNumbers() {

        for (int i = 1; i < 101; i++) {
            if (i%7 != 0 && i/10 != 7) {
                int j = i%10;
            }
        }
    }

        public void generateFibonacci(){
        int[] arr = new int[20];

        arr[0] = 1;
        arr[1] = 1;

        for (int i = 2; i < 20; i++) {
            arr[i] = arr[i-2] + arr[i-1];
        }
    }
        public void findSplits(){
        for(int i=1;i<21;i++){
            for(int j=1;j<34;j++){
                int k = (100 - i - j);
                if(k%3==0)
                    k = k/3;
            }
        }
    }

    public void countSplits(){
        for(int i=1;i<21;i++){
            for(int j=1;j<34;j++){
                int k = (100 - i - j);
                if(k%3==0)
                    k = k/3;
            }
        }
    }
    }
