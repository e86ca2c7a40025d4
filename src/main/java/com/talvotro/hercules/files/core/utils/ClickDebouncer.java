/*
 * Remembers the last accepted click time for each view hash code, with all null views sharing one
 * key, and rejects repeats that come within 400 ms.
 */
package com.talvotro.hercules.files.core.utils;

import android.view.View;

import java.util.HashMap;

public final class ClickDebouncer {
    public static ClickDebouncer instance;

    public final HashMap<String, Long> lastClickTimes = new HashMap<>();

    // Returns true when the same view was clicked again within 400 ms; otherwise records the click.
    public final boolean isRapidClick(View view) {
        String str;
        if (view == null) {
            str = "Common";
        } else {
            str = String.valueOf(view.hashCode());
        }
        String key = str;
        if (!this.lastClickTimes.containsKey(key)) {
            recordClick(key);
        } else if (Math.abs(System.currentTimeMillis() - this.lastClickTimes.get(key).longValue()) > 400) {
            recordClick(key);
        } else {
            // A rejected click keeps the old time. With an accepted tap at 1000, a tap at 1300
            // gives 300 and is rejected, while a tap at 1500 gives 500 and is accepted.
            return true;
        }
        return false;
    }

    public final void recordClick(String key) {
        this.lastClickTimes.put(key, Long.valueOf(System.currentTimeMillis()));
    }
}
