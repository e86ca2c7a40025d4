package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IdleReceiver2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    /**
     * Every branch takes a fresh clock reading. The first branch is reached only if the wall clock
     * moved backwards after lastTime was read.
     */
    public void logClockDirectionOne() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so callers need no
     * catch or throws clause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDirectionTwo() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Covers 1..99; parity alternates 1, 0, 1, ... starting from odd 1.
     */
    public void printParity() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void printParityTwo() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void printParityThree() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    /**
     * x3 = 100 - x1 - x2 stays within 47..98 over these bounds. It is divided only when divisible
     * by 3, e.g. x1 = 2, x2 = 2 gives 96, then 32.
     */
    public void printCombinations() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }
}
