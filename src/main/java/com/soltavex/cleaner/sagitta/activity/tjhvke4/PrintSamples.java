/*
 * Prints fixed greetings, compares clock readings, hands out fresh Date objects and runs short
 * counting loops. The class has no fields, so its methods do not depend on each other.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class PrintSamples {

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void compareClocks(){
        long filter = System.currentTimeMillis();
        // Each branch reads the clock again, so the two tests compare filter against different
        // later readings. The first branch runs only if the wall clock is set back in between.
        if(System.currentTimeMillis()<filter)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==filter)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate() {
        // Each call builds a new Date holding the current time in milliseconds, so two calls
        // return distinct objects.
        return new Date();
    }

    public void listAllowedNumbers() {

        for (int i = 1; i < 101; i++) {
            if (i%7 != 0 && i/10 != 7) {
                int j = i%10;
            }
        }
    }

    public void scanParity() {

        for (int n = 1; n < 100; n++) {
            // remainder alternates 1, 0, 1 … as n runs from 1 to 99.
            int remainder = n % 2;
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void emptyLoop() {
        for (int k = 0; k < 10; k++) { }
    }

    public static void printWelcomeAgain(String[] args) {
        System.out.println("Hello");
    }

    public void filterNumbersAgain() {

        for (int i = 1; i < 101; i++) {
            if (i%7 != 0 && i/10 != 7) {
                int j = i%10;
            }
        }
    }

    public void stepThroughHundreds() {

        for (int k = 100; k < 1000; k = LoopStepHelper.do_(k, 100, k, 10, 10, k, 10, k, 1)) {
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
}
