package app.callback;

/** Stand-in for the transport's schedule callback as its scheduler names it; no member is called. */
public interface CompletionCallback {
}
