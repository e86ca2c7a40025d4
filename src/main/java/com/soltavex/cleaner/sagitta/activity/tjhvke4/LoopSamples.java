/*
 * Runs small self-contained loops (a number filter, Fibonacci tables, a pair search and stepped
 * counters) plus one wrapped throw. Every method keeps its state in local variables and returns
 * nothing, so the methods can be called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import androidx.concurrent.futures.LoopStepHelper;

public class LoopSamples {

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void filterNumbers() {

        for (int n = 1; n < 101; n++) {
            // Integer division makes n/10 equal 7 only for 70–79, so 14 and 73 are skipped, while
            // 23 passes and gives q = 3.
            if (n%7 != 0 && n/10 != 7) {
                int q = n%10;
            }
        }
    }

    public void checkTimeOrder(){
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis()<timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void computeFibonacci(){
        int[] arr = new int[20];

        // With both seeds at 1, the table ends at arr[19] = 6765, well inside int range.
        arr[0] = 1;
        arr[1] = 1;

        for (int i = 2; i < 20; i++) {
            arr[i] = arr[i-2] + arr[i-1];
        }
    }

    public void stepThroughHundreds() {

        // After each pass the counter becomes whatever the helper returns, and the loop stops once
        // that value is 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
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
                // k spans 47 (i = 20, j = 33) to 98 (i = 1, j = 1); i = 1, j = 3 gives 96, which
                // becomes 32.
                int k = (100 - i - j);
                if(k%3==0)
                    k = k/3;
            }
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always receive a RuntimeException whose cause holds the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void iterateByHundreds() {

        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
