/*
 * Groups standalone helpers: methods that end with a wrapped exception, static methods that print
 * a greeting, Date factories, and loops that compute values over small fixed integer ranges. No
 * fields are declared, so calls share nothing and their order does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

public class DemoHelper {
    public void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException, so
            // callers see an unchecked failure whose cause carries the message Failed, and the
            // method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] doNotUseArgs) {
        System.out.println("Hello");
    }

    public void nestedTriples() {
        for (int n1 = 1; n1 < 21; ++n1)
            for (int n2 = 1; n2 < 34; ++n2) {
                // n1 runs 1 to 20 and n2 1 to 33, and what is left of 100 is divided only when it
                // is divisible by 3; n1=1, n2=3 leaves 96 and a quotient of 32.
                int n3 = 100 - n1 - n2;
                if (n3 % 3 == 0) {
                    int n = n3 / 3;
                }
            }
    }

    public java.util.Date currentDate() {return new java.util.Date();
    }

    public void countSkippingSevens() {
        for (int sequenceNumber = 1; sequenceNumber < 101; ++sequenceNumber)
            if (sequenceNumber % 7 != 0)
                if (sequenceNumber / 10 != 7) {
                    int sequenceNumberRemainder = sequenceNumber % 10;
                }
    }

    public void nestedLoopSums() {
        for (int v1 = 1; v1 < 21; ++v1)
            for (int v2 = 1; v2 < 34; ++v2) {
                int v3 = 100 - v1 - v2;
                if (v3 % 3 == 0) {
                    int v = v3 / 3;
                }
            }
    }

    public java.util.Date createdDate() {return new java.util.Date();
    }

    public void buildFibonacciArray() {
        // Twenty slots are seeded with 1, 1 and each later one is the sum of the two before, so
        // the last slot holds 6765, well within int range.
        int[] arr = new int[20];
        arr[0] = 1;
        arr[1] = 1;
        for (int i = 2; i < arr.length; ++i)
            arr[i] = arr[i - 2] + arr[i - 1];
    }

    public void scanSevenFreeRange() {
        for (int records = 1; records < 101; ++records)
            if (records % 7 != 0)
                if (records / 10 != 7) {
                    int cardNumber = records % 10;
                }
    }

    public void buildFibonacciSequence() {
        int[] items = new int[20];
        items[0] = 1;
        items[1] = 1;
        for (int i = 2; i < items.length; ++i)
            items[i] = items[i - 2] + items[i - 1];
    }
}
