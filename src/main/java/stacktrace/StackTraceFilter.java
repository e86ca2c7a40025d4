/*
 * Maps a stack trace to a possibly shortened one and may return the input array itself.
 */
package stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stack);
}
