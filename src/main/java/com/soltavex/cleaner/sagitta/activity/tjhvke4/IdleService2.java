package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * Service with no binding and default creation; its helper methods share no state.
 */
public class IdleService2 extends Service {

    public void computeFibonacci(){
        int[] arr = new int[20];

        arr[0] = 1;
        arr[1] = 1;

        for (int i = 2; i < 20; i++) {
            arr[i] = arr[i-2] + arr[i-1];
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Null here means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void scanParity() {

        for (int n = 1; n < 100; n++) {
            int remainder = n % 2;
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

    public void checkParity() {

        for (int n = 1; n < 100; n++) {
            // Starting at 1, r alternates 1, 0, 1 and ends at 1 for n = 99.
            int r = n % 2;
        }
    }

    public void checkTimeOrder(){
        long timestamp = System.currentTimeMillis();
        // A fresh clock read per comparison; less-than is reached only if the wall clock moved
        // back.
        if(System.currentTimeMillis()<timestamp)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==timestamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, keeping the checked Exception as the cause so its message "Failed" stays
     * reachable.
     */
    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void iterateByHundreds() {

        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void findCombinations(){
        for(int i=1;i<21;i++){
            for(int j=1;j<34;j++){
                // i in 1..20 and j in 1..33 keep k between 47 and 98; e.g. i=2, j=2 gives 96,
                // which becomes 32.
                int k = (100 - i - j);
                if(k%3==0)
                    k = k/3;
            }
        }
    }

    /**
     * Same wrapping as above: every call ends in a RuntimeException with the original as cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepThroughHundreds() {

        // Exits only once the value returned for i is 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }
}
