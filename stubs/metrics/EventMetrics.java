package metrics;

/** Stand-in for the transport runtime's client metrics record (dropped-event counts). */
public final class EventMetrics {
}
