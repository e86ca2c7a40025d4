package transport;

import com.google.android.datatransport.Priority;

/** Stand-in for the transport API's event: a payload and the priority it is sent with. */
public final class PrioritizedReport<T> {
    public final T payload;
    public final Priority priority;

    public PrioritizedReport(T payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
