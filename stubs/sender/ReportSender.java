package sender;

import transport.CompletionCallback;
import transport.PrioritizedReport;
import transport.ReportTransport;

/** Stand-in for the transport runtime's transport, which schedules a send and reports back. */
public interface ReportSender<T> extends ReportTransport<T> {
    void schedule(PrioritizedReport<T> report, CompletionCallback callback);
}
