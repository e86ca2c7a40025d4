/*
 * Compares successive wall-clock readings and runs small numeric loops: Fibonacci terms, a search
 * over pairs, parity checks and stepped counters. Methods keep all their state in local variables,
 * so no call depends on another.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import androidx.concurrent.futures.LoopStepHelper;

public class TimeSamples {

    public void computeFibonacci(){
        int[] arr = new int[20];

        arr[0] = 1;
        arr[1] = 1;

        // arr[i-2] + arr[i-1] builds the sequence 1, 1, 2, 3, 5, 8 and so on, up to arr[19] =
        // 6765.
        for (int i = 2; i < 20; i++) {
            arr[i] = arr[i-2] + arr[i-1];
        }
    }

    public void checkTimeOrder(){
        // Each condition makes its own currentTimeMillis call, so the first and second tests can
        // see different readings.
        long d = System.currentTimeMillis();
        // The first branch needs the wall clock to move backwards, as when the system time is
        // reset; the equal branch needs the later reading to land in the same millisecond as d.
        if(System.currentTimeMillis()<d)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==d)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void countCombinations(){
        for(int i=1;i<21;i++){
            for(int j=1;j<34;j++){
                // The smallest k is 100 − 20 − 33 = 47 and the largest is 98; 48 (i = 20, j = 32)
                // passes the test and becomes 16.
                int k = (100 - i - j);
                if(k%3==0)
                    k = k/3;
            }
        }
    }

    public void scanParity() {

        for (int n = 1; n < 100; n++) {
            int remainder = n % 2;
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void verifyClock(){
        long test = System.currentTimeMillis();
        if(System.currentTimeMillis()<test)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==test)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void stepThroughHundreds() {

        // Starting at 100, the counter is replaced by the helper's result after each pass, and a
        // value of 1000 or more ends the loop.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void compareClocks(){
        long ztime = System.currentTimeMillis();
        if(System.currentTimeMillis()<ztime)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==ztime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void verifyTimeOrder(){
        long virtual = System.currentTimeMillis();
        if(System.currentTimeMillis()<virtual)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==virtual)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

        public void emptyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkParity() {

        for (int n = 1; n < 100; n++) {
            int remainder = n % 2;
        }
    }
    /**
     * The same pairs are scanned as in countCombinations: i from 1 to 20 and j from 1 to 33, with
     * k divided by 3 only when it is a multiple of 3.
     */
    public void findCombinations(){
        for(int i=1;i<21;i++){
            for(int j=1;j<34;j++){
                int k = (100 - i - j);
                if(k%3==0)
                    k = k/3;
            }
        }
    }
}
