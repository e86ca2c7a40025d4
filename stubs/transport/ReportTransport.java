package transport;

/** Stand-in for the transport API's transport of reports of type T (not named so here). */
public interface ReportTransport<T> {
}
