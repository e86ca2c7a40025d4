/*
 * Android broadcast receiver whose onReceive returns at once, alongside standalone methods that
 * share no state and are not called from onReceive. They loop, enumerate number triples, print
 * greetings or always throw.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleReceiver extends BroadcastReceiver {

    /** 包装后重新抛出异常 */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the "Failed" exception as the cause of the unchecked one, so callers
            // see a RuntimeException on every call.
            throw new RuntimeException(e);
        }
    }

    /** 循环步进由辅助方法计算 */
    public void runSteppedLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public static void printGreeting(String[] names) {
        // names is never read; every call prints "Hello" whatever array, or null, is passed.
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
            // Only values divisible by 3 give a whole d: b = 1, c = 3 gives out = 96 and d = 32,
            // while b = 1, c = 1 gives 98 and is skipped.
            if (out % 3 != 0) continue;
            int d = out / 3;
        }
    }
}

    /** 跳过 7 的倍数及 70 到 79，取其余数的个位 */
    public void scanNumbersFilter() {
        for (int i = 1; i < 101; i++) {
            // 70 through 79 all give i / 10 == 7 under integer division, so that whole decade is
            // dropped along with multiples of 7.
            if ((i % 7 != 0) && (i / 10 != 7)) {
                int ge = i % 10;
            }
        }
    }

    /** 跳过 7 的倍数及 70 到 79，取其余数的个位 */
    public void scanNumbersFilterTwo() {
        for (int i = 1; i < 101; i++) {
            if ((i % 7 != 0) && (i / 10 != 7)) {
                int ge = i % 10;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast delivered here is accepted and ignored; context and intent are never read.
        return;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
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

    public Date currentDate() {
        return new Date();
    }

    /** 枚举 b + c + 3d = 100 的整数解 */
public void enumerateTriplesThree() {
    for (int b = 1; b < 21; b++) {
        for (int c = 1; c < 34; c++) {
            int out = 100 - b - c;
            if (out % 3 != 0) continue;
            int d = out / 3;
        }
    }
}
}
