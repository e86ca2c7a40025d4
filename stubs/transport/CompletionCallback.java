package transport;

/** Stand-in for the transport API's schedule callback: null when the send was scheduled, else why not. */
public interface CompletionCallback {
    void onComplete(Exception ex);
}
