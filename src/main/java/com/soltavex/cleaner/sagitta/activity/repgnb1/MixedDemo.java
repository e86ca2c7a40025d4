/*
 * Plain class with only standalone methods and no fields; none calls another, so they can run in
 * any order. Each throws a wrapped exception, prints a clock direction or a greeting, enumerates
 * triples, or computes parities into locals.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

public class MixedDemo {

    /** 包装后重新抛出异常 */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here with a RuntimeException whose cause is the "Failed" exception
            // thrown just above.
            throw new RuntimeException(e);
        }
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirection() {
        final long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a system time change between reads can send
        // control to the first branch.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /** 包装后重新抛出异常 */
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** 检查系统时钟（正常情况下应当总是递增）。即系统时间是否掉转 */
    public void printClockDirectionTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] names) {
        // names is ignored; output is always the single line "Hello".
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] names) {
        System.out.println("Hello");
    }

    /** 枚举 b + c + 3d = 100 的整数解 */
public void enumerateTriples() {
    for (int b = 1; b < 21; b++) {
        for (int c = 1; c < 34; c++) {
            int out = 100 - b - c;
            // Skipping non-multiples of 3 keeps d an exact integer; b = 2, c = 2 gives out = 96
            // and d = 32, and 2 + 2 + 3 × 32 = 100.
            if (out % 3 != 0) continue;
            int d = out / 3;
        }
    }
}

    public void loopParity() {
        for (int i = 1; i < 100; i++) {
            // For i from 1 to 99, i % 2 alternates 1, 0, 1, ... starting with an odd value.
            int parity = i % 2;
        }
    }

/** 枚举 b + c + 3d = 100 的整数解 */
public void enumerateTriplesTwo() {
    for (int b = 1; b < 21; b++) {
        for (int c = 1; c < 34; c++) {
            int out = 100 - b - c;
            if (out % 3 != 0) continue;
            int d = out / 3;
        }
    }
}

    public void loopParityTwo() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
}
