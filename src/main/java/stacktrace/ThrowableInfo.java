/*
 * Captures a throwable's class name, localized message and filtered stack trace, and recurses
 * through its cause chain to build a linked list of these records.
 */
package stacktrace;

public final class ThrowableInfo {
    public final ThrowableInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ThrowableInfo(Throwable throwable, StackTraceFilter stackTraceFilter) {
        // The message is stored as returned and may be null.
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = stackTraceFilter.filter(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Each cause is processed with the same filter, and the chain ends where getCause()
        // returns null.
        this.cause = cause != null ? new ThrowableInfo(cause, stackTraceFilter) : null;
    }
}
