package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * Receiver with an empty onReceive; the helper methods use only their own locals.
 */
public class IdleReceiver2  extends BroadcastReceiver {

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns at once, so each broadcast is finished as soon as it is delivered.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void emptyLoop() {
        for (int k = 0; k < 10; k++) { }
    }

    public void filterNumbers() {

        for (int s = 1; s < 101; s++) {
            // s/10 == 7 rules out 70 to 79, and s%7 rules out 49 and the like; 100 passes.
            if (s%7 != 0 && s/10 != 7) {
                int j = s%10;
            }
        }
    }

    public void checkTimeOrder(){
        long t = System.currentTimeMillis();
        // Wall-clock time can go backwards, the only way this first branch runs.
        if(System.currentTimeMillis()<t)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws; the checked Exception is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    public void filterNumbersAgain() {

        for (int a = 1; a < 101; a++) {
            if (a%7 != 0 && a/10 != 7) {
                int k = a%10;
            }
        }
    }

    public void iterateByHundreds() {

        // The loop ends only once the value returned for q is 1000 or more.
        for (int q = 100; q < 1000; q = LoopStepHelper.do_(q, 100, q, 10, 10, q, 10, q, 1)) {
        }
    }

    public void findCombinations(){
        for(int i=1;i<21;i++){
            for(int j=1;j<34;j++){
                int k = (100 - i - j);
                if(k%3==0)
                    k = k/3;
            }
        }
    }

    public void spinEmptyLoop() {
        for (int v = 0; v < 10; v++) { }
    }

    public void countCombinations(){
        for(int i=1;i<21;i++){
            for(int j=1;j<34;j++){
                // l stays within 47..98; e.g. i=1, j=1 gives 98, not a multiple of 3, so it stays
                // 98.
                int l = (100 - i - j);
                if(l%3==0)
                    l = l/3;
            }
        }
    }
}
