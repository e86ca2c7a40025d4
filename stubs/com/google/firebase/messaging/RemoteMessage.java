/* Stand-in for a Firebase Cloud Messaging message (Firebase can't be had here). */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    final Map<String, String> data;
    final int priority;
    final int originalPriority;

    public RemoteMessage(Map<String, String> data, int priority, int originalPriority) {
        this.data = data == null ? new HashMap<String, String>() : data;
        this.priority = priority;
        this.originalPriority = originalPriority;
    }

    public Map<String, String> getData() {
        return data;
    }

    public int getPriority() {
        return priority;
    }

    public int getOriginalPriority() {
        return originalPriority;
    }
}
